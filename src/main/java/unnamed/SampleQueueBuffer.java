/*
 * Stores per-sample metadata (time, byte position, size, flags, encryption data, format and a
 * state value) in parallel arrays used as a ring buffer; hasData and commitSample synchronize on
 * the instance. commitSample writes one entry at lastIndex and advances it, wrapping to 0 at the
 * end of the arrays. When the buffer fills, every array grows by 1000 and the contents are
 * unwrapped so the entry at readIndex moves to index 0. Samples are refused until one arrives with
 * the lowest flag bit set, and a commit needs formatRequired already cleared.
 */
package unnamed;

public final class SampleQueueBuffer {
   /**
    * Both the starting capacity and the amount each growth adds.
    */
   private static final int SAMPLE_CAPACITY_INCREMENT = 1000;
   /**
    * Entries held, running from readIndex toward lastIndex.
    */
   public int size;
   public int firstIndex;
   public int readIndex;
   /**
    * Slot the next commit writes to.
    */
   public int lastIndex;
   public SampleFormat currentFormat;
   public int capacity = SAMPLE_CAPACITY_INCREMENT;
   public int[] states = new int[SAMPLE_CAPACITY_INCREMENT];
   public long[] positions = new long[SAMPLE_CAPACITY_INCREMENT];
   public long[] times = new long[SAMPLE_CAPACITY_INCREMENT];
   public int[] flags = new int[SAMPLE_CAPACITY_INCREMENT];
   public int[] sizes = new int[SAMPLE_CAPACITY_INCREMENT];
   public EncryptionData[] sampleHolders = new EncryptionData[SAMPLE_CAPACITY_INCREMENT];
   public SampleFormat[] formats = new SampleFormat[SAMPLE_CAPACITY_INCREMENT];
   public long largestDequeued = Long.MIN_VALUE;
   /**
    * Long.MIN_VALUE stands for no commit yet, so Math.max takes the first commit's time.
    */
   public long largestQueued = Long.MIN_VALUE;
   /**
    * commitSample checks that this is false through StateChecks.checkState.
    */
   public boolean formatRequired = true;
   /**
    * Stays true until a sample with the lowest flag bit set is committed.
    */
   public boolean needsFormat = true;

   public final synchronized boolean hasData() {
      return this.size != 0;
   }

   public final void commitSample(long time, int flags, long position, int size, EncryptionData encryptionData) {
      synchronized(this) {
         // Samples are dropped until the first keyframe arrives
         if(this.needsFormat) {
            // Only the first accepted sample needs this bit; later samples are stored whatever
            // their flags.
            if((flags & 1) == 0) {
               return;
            }
            this.needsFormat = false;
         }

         StateChecks.checkState(!this.formatRequired);
         synchronized(this) {
            this.largestQueued = Math.max(this.largestQueued, time);
         }

         int index = this.lastIndex;
         this.times[index] = time;
         this.positions[index] = position;
         this.sizes[index] = size;
         this.flags[index] = flags;
         this.sampleHolders[index] = encryptionData;
         // Each entry records the format current at commit time, so later format changes leave
         // stored entries as they were.
         this.formats[index] = this.currentFormat;
         this.states[index] = 0;
         int count = ++this.size;
         int oldCapacity = this.capacity;
         // After this write size equals capacity, leaving no free slot for the next commit.
         if(count == oldCapacity) {
            // Grow the ring buffer and unwrap it so that it starts at index 0
            int newCapacity = oldCapacity + SAMPLE_CAPACITY_INCREMENT;
            int[] newStates = new int[newCapacity];
            long[] newPositions = new long[newCapacity];
            long[] newTimes = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            EncryptionData[] newSampleHolders = new EncryptionData[newCapacity];
            SampleFormat[] newFormats = new SampleFormat[newCapacity];
            // Example: capacity 1000 and readIndex 300: slots 300 to 999 (700 entries) go to 0 to
            // 699, then slots 0 to 299 go to 700 to 999.
            int beforeWrap = oldCapacity - this.readIndex;
            System.arraycopy(this.positions, this.readIndex, newPositions, 0, beforeWrap);
            System.arraycopy(this.times, this.readIndex, newTimes, 0, beforeWrap);
            System.arraycopy(this.flags, this.readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(this.sizes, this.readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(this.sampleHolders, this.readIndex, newSampleHolders, 0, beforeWrap);
            System.arraycopy(this.formats, this.readIndex, newFormats, 0, beforeWrap);
            System.arraycopy(this.states, this.readIndex, newStates, 0, beforeWrap);
            int afterWrap = this.readIndex;
            System.arraycopy(this.positions, 0, newPositions, beforeWrap, afterWrap);
            System.arraycopy(this.times, 0, newTimes, beforeWrap, afterWrap);
            System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(this.sizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(this.sampleHolders, 0, newSampleHolders, beforeWrap, afterWrap);
            System.arraycopy(this.formats, 0, newFormats, beforeWrap, afterWrap);
            System.arraycopy(this.states, 0, newStates, beforeWrap, afterWrap);
            this.positions = newPositions;
            this.times = newTimes;
            this.flags = newFlags;
            this.sizes = newSizes;
            this.sampleHolders = newSampleHolders;
            this.formats = newFormats;
            this.states = newStates;
            this.readIndex = 0;
            // The next write goes right after the copied entries; size already equals the old
            // capacity, so it keeps its value.
            this.lastIndex = this.size = this.capacity;
            this.capacity = newCapacity;
         } else {
            this.lastIndex = index + 1;
            // Wrap to the start of the arrays once the write used the last slot.
            if(this.lastIndex == oldCapacity) {
               this.lastIndex = 0;
            }
         }
      }
   }
}
