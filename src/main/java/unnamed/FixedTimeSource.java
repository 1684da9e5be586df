/*
 * Clock that never moves. now returns the value given at construction, the clock reports it is not
 * running, and the elapsed time since any instant is zero.
 */
package unnamed;

/** A {@link Clock2} with one fixed time. */
public final class FixedTimeSource implements Clock2 {

  public final long time;

  public FixedTimeSource(long t) {
    time = t;
  }

  @Override
  public boolean isRunning() {
    return false;
  }

  @Override
  public long elapsedSince(long absoluteTimeNanos) {
    return 0L;
  }

  @Override
  public long now() {
    return time;
  }
}
