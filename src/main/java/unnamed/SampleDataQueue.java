/*
 * Stores sample bytes in a chain of fixed-size blocks from a BlockAllocator and keeps per-sample
 * times, flags and byte positions in a SampleQueueBuffer. Writers append bytes with readFromInput
 * or appendToEncryptionData and then record the sample with commitSample. Readers copy bytes by
 * absolute position with readBytes, and blocks behind them are freed through discardTo or
 * discardUpstreamSampleBytes. writerCount lets a discard requested mid-write wait: discardToEnd
 * only sets it to 2, and endWriteOperation then clears the queue. While the state is 2, incoming
 * bytes are skipped and commits only raise the largest queued time.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SampleDataQueue {
    /**
     * Cleared by reset only when writing had been disabled before that reset.
     */
    public SampleFormat upstreamFormat;
    /**
     * Absolute count of bytes appended since the last clear; commitSample subtracts a sample's
     * size from it to find the sample's start offset.
     */
    public long totalBytesWritten;
    public UpstreamFormatChangedListener listener;
    public final BlockAllocator allocator;
    public final int allocationLength;
    public final SampleQueueBuffer infoQueue;
    public final CounterState dataQueue;
    public final ParsableBuffer scratchBuffer;
    // 0: idle, 1: write in progress, 2: discarding
    public final AtomicInteger writerCount;
    /**
     * Offset inside the current write block; a value equal to allocationLength means the block is
     * full and prepareWrite must move on.
     */
    public int writeIndex;
    /**
     * Oldest block still holding data; readBytes and discards advance it, recycling blocks as they
     * pass.
     */
    public AllocationNode readAllocationNode;
    /**
     * Block currently being filled; it starts as the same empty node as the read node.
     */
    public AllocationNode writeAllocationNode;

    public SampleDataQueue(BlockAllocator blockAllocator) {
        this.allocator = blockAllocator;
        int i = blockAllocator.individualAllocationSize;
        this.allocationLength = i;
        this.infoQueue = new SampleQueueBuffer();
        this.dataQueue = new CounterState();
        this.scratchBuffer = new ParsableBuffer(32);
        this.writerCount = new AtomicInteger();
        // Starting at allocationLength makes the very first prepareWrite obtain a block.
        this.writeIndex = i;
        this.writeAllocationNode = this.readAllocationNode = new AllocationNode(0L, i);
    }

    /**
     * Succeeds only from idle, so a write is refused while another write is underway or after a
     * discard request set the state to 2.
     */
    public final boolean startWriteOperation() {
        return this.writerCount.compareAndSet(0, 1);
    }

    public final void endWriteOperation() {
        // If the state changed during the write, as when discardToEnd set it to 2, the deferred
        // clear runs now that the write is over.
        if (!this.writerCount.compareAndSet(1, 0)) {
            clearQueue();
        }
    }

    /**
     * Returns how many of the requested bytes fit in the current block, first moving to a fresh
     * block when the current one is full.
     */
    public final int prepareWrite(int i) {
        Allocation allocation;
        int i2 = this.writeIndex;
        if (i2 == this.allocationLength) {
            this.writeIndex = 0;
            // An uninitialized node has no block yet and is filled in place; an initialized one is
            // full, so its successor becomes the write node.
            if (this.writeAllocationNode.initialized) {
                this.writeAllocationNode = this.writeAllocationNode.next;
            }
            AllocationNode node = this.writeAllocationNode;
            BlockAllocator blockAllocator = this.allocator;
            synchronized (blockAllocator) {
                // The allocator lock covers both the count and the choice between a pooled
                // allocation and a new byte array.
                blockAllocator.allocatedSize++;
                int i3 = blockAllocator.availableCount;
                // The most recently recycled allocation is reused and its slot is nulled so the
                // pool no longer refers to it.
                if (i3 > 0) {
                    Allocation[] allocations = blockAllocator.availableAllocations;
                    int i4 = i3 - 1;
                    blockAllocator.availableCount = i4;
                    allocation = allocations[i4];
                    allocations[i4] = null;
                } else {
                    allocation = new Allocation(new byte[blockAllocator.individualAllocationSize]);
                }
            }
            // The successor starts at the current node's end position, which keeps absolute byte
            // positions contiguous across blocks.
            AllocationNode nextNode = new AllocationNode(this.writeAllocationNode.endPosition, this.allocationLength);
            node.allocation = allocation;
            node.next = nextNode;
            node.initialized = true;
        }
        // For example, with allocationLength 100, writeIndex 70 and a request of 50, only 30 bytes
        // are granted and the caller loops for the rest.
        return Math.min(i, this.allocationLength - this.writeIndex);
    }

    public final void appendToEncryptionData(ParsableBuffer buffer, int i) {
        if (!startWriteOperation()) {
            // The buffer is still advanced past the bytes it would have written, keeping its
            // position in step with the data stream.
            buffer.setPosition(buffer.position + i);
            return;
        }
        // Each pass fills at most the rest of one block, so data larger than a block spans several
        // nodes.
        while (i > 0) {
            int prepareWrite = prepareWrite(i);
            buffer.readBytes(this.writeAllocationNode.allocation.data, this.writeIndex + 0, prepareWrite);
            this.writeIndex += prepareWrite;
            this.totalBytesWritten += (long) prepareWrite;
            i -= prepareWrite;
        }
        endWriteOperation();
    }

    /**
     * Resets the info queue and returns every block from the read node through the write node to
     * the allocator in one batch, then starts a fresh empty chain.
     */
    public final void clearQueue() {
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        sampleQueueBuffer.writeIndex = 0;
        sampleQueueBuffer.readIndex = 0;
        sampleQueueBuffer.lastIndex = 0;
        sampleQueueBuffer.size = 0;
        sampleQueueBuffer.needsFormat = true;
        AllocationNode node = this.readAllocationNode;
        if (node.initialized) {
            AllocationNode writeNode = this.writeAllocationNode;
            // Counts the blocks between the read and write nodes, plus the write node if it has a
            // block. For example, start positions 0 and 200 with 100-byte blocks give 2, or 3 when
            // the write node is initialized.
            int i = (int) (writeNode.startPosition - node.startPosition);
            int i2 = this.allocationLength;
            int i3 = i / i2;
            if (writeNode.initialized) {
                i3++;
            }
            Allocation[] allocations = new Allocation[i3];
            for (int i4 = 0; i4 < i3; i4++) {
                allocations[i4] = node.allocation;
                // Each node's clear returns the node to continue from, walking the chain while its
                // allocations are collected.
                node = node.clear();
            }
            this.allocator.recycleAll(allocations);
        }
        AllocationNode newNode = new AllocationNode(0L, this.allocationLength);
        this.readAllocationNode = newNode;
        this.writeAllocationNode = newNode;
        this.totalBytesWritten = 0;
        // Setting writeIndex to allocationLength again forces the next write to obtain a block.
        this.writeIndex = this.allocationLength;
        this.allocator.trim();
    }

    /**
     * Records a sample with time j, flags i and size i2 that ends at the current write total. For
     * example, 1000 bytes written and size 200 give start offset 800.
     */
    public final void commitSample(long j, int i, int i2, ByteArrayWrapper byteArrayWrapper) {
        if (!startWriteOperation()) {
            // When writing is refused, the sample is dropped, but the largest queued time still
            // advances under the info queue lock.
            SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
            synchronized (sampleQueueBuffer) {
                sampleQueueBuffer.largestQueued = Math.max(sampleQueueBuffer.largestQueued, j);
            }
            return;
        }
        try {
            this.infoQueue.commitSample(j, i, this.totalBytesWritten - ((long) i2), i2, byteArrayWrapper);
        } finally {
            // Runs even if the commit throws, so the write flag is always released or the deferred
            // clear performed.
            endWriteOperation();
        }
    }

    /**
     * Moves the read index to the last keyframe at or before time j and frees the blocks before
     * that keyframe's byte position. Returns false when nothing is discarded.
     */
    public final boolean discardTo(long j, boolean z) {
        long j2;
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        synchronized (sampleQueueBuffer) {
            j2 = -1;
            if (sampleQueueBuffer.hasData()) {
                // A target earlier than the oldest queued sample discards nothing.
                if (j >= sampleQueueBuffer.times[sampleQueueBuffer.readIndex]) {
                    // Targets beyond the largest queued time are honoured only when z is true.
                    if (j <= sampleQueueBuffer.largestQueued || z) {
                        int i = sampleQueueBuffer.readIndex;
                        int i2 = 0;
                        int i3 = -1;
                        // The ring buffer is walked from readIndex, wrapping modulo capacity, and
                        // the walk stops at lastIndex or at the first sample later than j.
                        while (i != sampleQueueBuffer.lastIndex && sampleQueueBuffer.times[i] <= j) {
                            // remember the last keyframe at or before the target time
                            if ((sampleQueueBuffer.flags[i] & 1) != 0) {
                                i3 = i2;
                            }
                            i = (i + 1) % sampleQueueBuffer.capacity;
                            i2++;
                        }
                        // i3 is how many samples precede that keyframe. For example, read index 8,
                        // capacity 10 and i3 = 3 give a new read index of 1.
                        if (i3 != -1) {
                            int i5 = (sampleQueueBuffer.readIndex + i3) % sampleQueueBuffer.capacity;
                            sampleQueueBuffer.readIndex = i5;
                            sampleQueueBuffer.writeIndex += i3;
                            sampleQueueBuffer.size -= i3;
                            j2 = sampleQueueBuffer.positions[i5];
                        }
                    }
                }
            }
        }
        // -1 means no keyframe was found, so no bytes are released.
        if (j2 == -1) {
            return false;
        }
        // Blocks are freed after the info queue lock has been released.
        discardUpstreamSampleBytes(j2);
        return true;
    }

    public final void discardToEnd() {
        // If the queue was idle, it is cleared now; otherwise the state 2 left here makes
        // endWriteOperation clear it. Either way, later writes are refused until reset(true).
        if (this.writerCount.getAndSet(2) == 0) {
            clearQueue();
        }
    }

    public final void discardUpstreamSampleBytes(long j) {
        while (true) {
            AllocationNode node = this.readAllocationNode;
            // Blocks ending at or before position j are recycled; the block that contains j is
            // kept.
            if (j < node.endPosition) {
                return;
            }
            this.allocator.recycle(node.allocation);
            this.readAllocationNode = this.readAllocationNode.clear();
        }
    }

    public final long getLargestQueuedTimestampUs() {
        long max;
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        synchronized (sampleQueueBuffer) {
            // Both values are Long.MIN_VALUE after reset until samples are seen.
            max = Math.max(sampleQueueBuffer.largestDequeued, sampleQueueBuffer.largestQueued);
        }
        return max;
    }

    public final SampleFormat getUpstreamFormat() {
        SampleFormat format;
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        synchronized (sampleQueueBuffer) {
            // Returns null while a format is marked required, even if one was stored earlier.
            if (sampleQueueBuffer.formatRequired) {
                format = null;
            } else {
                format = sampleQueueBuffer.currentFormat;
            }
        }
        return format;
    }

    /**
     * Reads up to i bytes, preferring the input's peek buffer and otherwise the source, and
     * returns the count read.
     */
    public final int readFromInput(DataInput dataInput, int i) throws IOException, InterruptedException {
        int i3;
        if (!startWriteOperation()) {
            // When writing is refused, the bytes are consumed and discarded so the input still
            // advances.
            BufferedDataInput input = (BufferedDataInput) dataInput;
            int min = Math.min(input.peekLength, i);
            input.skipFromPeekBuffer(min);
            if (min == 0) {
                byte[] bArr = BufferedDataInput.SCRATCH;
                // With nothing peeked, the data is read into the shared scratch array, at most its
                // length at a time.
                min = input.readFromSource(bArr, 0, Math.min(i, bArr.length), 0, true);
            }
            input.commitRead(min);
            // -1 from the source means end of input and surfaces as EOFException.
            if (min != -1) {
                return min;
            }
            throw new EOFException();
        }
        try {
            // The read is capped at what fits in the current block, so one call never crosses a
            // block boundary.
            int prepareWrite = prepareWrite(i);
            byte[] bArr2 = this.writeAllocationNode.allocation.data;
            int i4 = this.writeIndex + 0;
            BufferedDataInput input2 = (BufferedDataInput) dataInput;
            int i5 = input2.peekLength;
            if (i5 == 0) {
                i3 = 0;
            } else {
                i3 = Math.min(i5, prepareWrite);
                System.arraycopy(input2.peekBuffer, 0, bArr2, i4, i3);
                input2.skipFromPeekBuffer(i3);
            }
            // Peeked bytes are used alone when present; the source is read only if the peek buffer
            // was empty.
            if (i3 == 0) {
                i3 = input2.readFromSource(bArr2, i4, prepareWrite, 0, true);
            }
            input2.commitRead(i3);
            if (i3 == -1) {
                throw new EOFException();
            }
            // Both counters advance only after EOF has been ruled out.
            this.writeIndex += i3;
            this.totalBytesWritten += (long) i3;
        } finally {
            endWriteOperation();
        }
        return i3;
    }

    /**
     * Copies i bytes starting at absolute position j into bArr, first freeing blocks that lie
     * wholly before j.
     */
    public final void readBytes(long j, byte[] bArr, int i) {
        discardUpstreamSampleBytes(j);
        int i2 = 0;
        while (i2 < i) {
            // Offset of j within the read block; for example, a block starting at 100 and j = 150
            // give offset 50.
            int i3 = (int) (j - this.readAllocationNode.startPosition);
            int min = Math.min(i - i2, this.allocationLength - i3);
            Allocation allocation = this.readAllocationNode.allocation;
            System.arraycopy(allocation.data, i3 + 0, bArr, i2, min);
            j += (long) min;
            i2 += min;
            // A block read to its end is recycled at once, so reads can only move forward. For
            // example, with 100-byte blocks, j = 150 and i = 80, 50 bytes are copied, the block is
            // recycled, and 30 bytes come from the next block.
            if (j == this.readAllocationNode.endPosition) {
                this.allocator.recycle(allocation);
                this.readAllocationNode = this.readAllocationNode.clear();
            }
        }
    }

    public final void reset(boolean z) {
        // reset(true) lets writes resume; reset(false) sets state 2, so writes stay refused.
        int andSet = this.writerCount.getAndSet(z ? 0 : 2);
        clearQueue();
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        sampleQueueBuffer.largestDequeued = Long.MIN_VALUE;
        sampleQueueBuffer.largestQueued = Long.MIN_VALUE;
        // The upstream format is dropped only when writing had already been disabled before this
        // reset.
        if (andSet == 2) {
            this.upstreamFormat = null;
        }
    }

    public final void setUpstreamFormat(SampleFormat format) {
        boolean z;
        SampleQueueBuffer sampleQueueBuffer = this.infoQueue;
        synchronized (sampleQueueBuffer) {
            z = false;
            // null marks a format as required; a non-null format that differs from the current one
            // replaces it and flags a change.
            if (format == null) {
                sampleQueueBuffer.formatRequired = true;
            } else {
                sampleQueueBuffer.formatRequired = false;
                // Equal formats leave currentFormat unchanged and trigger no notification.
                if (!BinarySearch.areEqual(format, sampleQueueBuffer.currentFormat)) {
                    sampleQueueBuffer.currentFormat = format;
                    z = true;
                }
            }
        }
        UpstreamFormatChangedListener formatListener = this.listener;
        // The listener is notified outside the lock by posting its runnable to the handler; it
        // must be a SourcePeriod or the cast fails.
        if (formatListener != null && z) {
            SourcePeriod sourcePeriod = (SourcePeriod) formatListener;
            sourcePeriod.handler.post(sourcePeriod.formatChangedRunnable);
        }
    }
}
