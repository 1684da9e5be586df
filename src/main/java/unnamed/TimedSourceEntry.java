/*
 * Unchanging entry pairing a buffered byte source with its resource payload and a timestamp,
 * exposed through the base entry's getters.
 */
package unnamed;

public final class TimedSourceEntry extends SourceEntry {
    public final BufferedByteSource source;
    public final ResourceData payload;
    public final long timestamp;

    /**
     * The time is stored as given, with no conversion or check.
     */
    public TimedSourceEntry(BufferedByteSource source, ResourceData payload, long bufferedAtEpochMs) {
        this.source = source;
        this.payload = payload;
        this.timestamp = bufferedAtEpochMs;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public ResourceData getPayload() {
        return payload;
    }

    @Override
    public BufferedByteSource getSource() {
        return source;
    }
}
