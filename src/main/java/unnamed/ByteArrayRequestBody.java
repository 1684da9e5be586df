/*
 * Request body backed by a slice of a byte array. It reports byteCount as its length, returns the
 * given content type, and writes bytes[offset, offset+byteCount) to the sink.
 */
package unnamed;

public final class ByteArrayRequestBody extends msd {
    public final byte[] bytes;
    public final fsd contentType;
    public final int byteCount;
    public final int offset;

    /**
     * byteCount comes before offset in the argument order.
     */
    public ByteArrayRequestBody(byte[] bytes, fsd contentType, int byteCount, int offset) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public long a() {
        return byteCount;
    }

    @Override
    public fsd b() {
        return contentType;
    }

    @Override
    public void c(vvd sink) {
        tpc.f(sink, "sink");
        sink.j(bytes, offset, byteCount);
    }
}
