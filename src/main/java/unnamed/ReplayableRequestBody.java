package unnamed;

/**
 * Builds a u17 over the held bytes, with their length and the delegate's kh9 value. Each call to
 * a() makes a fresh ih9 source over the same array.
 */
public final class ReplayableRequestBody implements jh9 {

    public final jh9 delegate;
    public final byte[] bytes;

    public ReplayableRequestBody(jh9 delegate, byte[] bytes) {
        this.delegate = delegate;
        this.bytes = bytes;
    }

    @Override
    public final kh9 a() {
        jh9 hutRequestBody = delegate;
        byte[] bytes = this.bytes;
        kh9 contentType = hutRequestBody.a();
        ih9 byteSource = new ih9(bytes);
        return new u17(byteSource, bytes.length, contentType);
    }
}
