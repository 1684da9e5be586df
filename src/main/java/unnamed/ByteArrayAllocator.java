package unnamed;

// Takes byte arrays from the array pool, or allocates new ones when there is no pool.
public final class ByteArrayAllocator implements Allocator.BufferProvider {
    public final BitmapStore bitmapPool;
    public final ArrayBufferPool arrayPool;

    public ByteArrayAllocator(BitmapStore bitmapPool, ArrayBufferPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    /**
     * Without a pool, each call returns a new zero-filled array of exactly size bytes.
     */
    public byte[] allocateBytes(int size) {
        return arrayPool == null ? new byte[size] : arrayPool.obtain(size, byte[].class);
    }
}
