/*
 * Holds a BufferPool2 and per-instance buffer slots. release clears byteBuffer, then stores the
 * returned array in the pool.
 */
package unnamed;

public class RecyclableBuffers {
   public final BufferPool2 pool;

   public final Object allocation;
   public final boolean pooled;

   public byte[] byteBuffer;
   public char[] charBuffer;
   public char[] charBuffer2;

   public RecyclableBuffers(BufferPool2 pool, Object allocation, boolean pooled) {
      this.pool = pool;
      this.allocation = allocation;
      this.pooled = pooled;
   }

   /**
    * Throws if the given slot is non-null, that is, if it is already in use.
    */
   public final void checkNotAllocated(Object buffer) {
      if (buffer != null) throw new IllegalStateException(
            "Trying to call same allocXxx() method second time");
   }

   public void release(byte[] buffer) {
      // Only a different, shorter array is rejected; the same array, or any array at least as
      // long, is accepted.
      if (buffer != byteBuffer && buffer.length < byteBuffer.length) {
         throw new IllegalArgumentException("Trying to release buffer smaller than original");
      }
      this.byteBuffer = null;
      // Hands the buffer back to the pool's byte buffer slot.
      pool.byteBuffers[3] = buffer;
   }
}
