/*
 * Wraps a byte array as a resource: it reports the array's class, returns the same array it was
 * given without copying, and gives its length as the size.
 */
package unnamed;

import java.util.Objects;

public class BytesResource implements Result2<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override // unnamed.Resource
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // unnamed.Resource
    public byte[] get() {
        return this.bytes;
    }

    @Override // unnamed.Resource
    public int getSize() {
        return this.bytes.length;
    }

    @Override // unnamed.Resource
    public void recycle() {
    }
}
