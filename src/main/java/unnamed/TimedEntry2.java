/*
 * Immutable record that pairs a stream message with an int count and a long timestamp.
 */
package unnamed;

public final class TimedEntry2 {

  public final StreamMessage payload;

  public final int count;

  public final long timestamp;

  public TimedEntry2(StreamMessage payload, int count, long timestamp) {
    this.payload = payload;
    this.count = count;
    this.timestamp = timestamp;
  }
}
