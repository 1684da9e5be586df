/*
 * Mutable holder for a config wrapper, start and end times, and a version.
 */
package unnamed;

public final class CounterState {
    public ByteArrayWrapper config;
    public long startTime;
    public long endTime;
    public int version;
}
