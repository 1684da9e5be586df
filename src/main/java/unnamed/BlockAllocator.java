/*
 * Keeps a pool of released MemoryBlock objects, all guarded by this object's monitor. Released
 * blocks are appended to availableAllocations and allocatedSize drops by their count. trim then
 * cuts the pool so that pooled plus allocated blocks cover only targetBufferSize bytes, counted in
 * whole 65536-byte blocks.
 */
package unnamed;

import java.util.Arrays;

public final class BlockAllocator {
	public int targetBufferSize;
	public final boolean validateSizes;
	public int availableCount;
	public MemoryBlock[] availableAllocations;
	public final int individualAllocationSize;
	/**
	 * A reused one-slot array, so recycle can pass a single block to recycleAll without
	 * allocating; the synchronized methods keep concurrent callers from sharing it.
	 */
	public final MemoryBlock[] singleReleaseBuffer;
	public int allocatedSize;
	
	public final synchronized void recycle(final MemoryBlock block) {
		final MemoryBlock[] singleReleaseBuffer = this.singleReleaseBuffer;
		singleReleaseBuffer[0] = block;
		this.recycleAll(singleReleaseBuffer);
	}
	
	public final synchronized void recycleAll(final MemoryBlock[] array) {
		final int n = this.availableCount + array.length;
		final MemoryBlock[] availableAllocations = this.availableAllocations;
		// Growth uses >=, so a full array also grows. It doubles, or grows to n if that is larger:
		// with 100 slots, 99 held and 5 released, n is 104 and the new length is max(200, 104) =
		// 200.
		if (n >= availableAllocations.length) {
			this.availableAllocations = Arrays.copyOf(availableAllocations, Math.max(availableAllocations.length << 1, n));
		}
		for (final MemoryBlock block : array) {
			final byte[] data = block.data;
			// A block may carry no data; otherwise its array must be exactly the configured block
			// size.
			o16.d(data == null || data.length == this.individualAllocationSize);
			this.availableAllocations[this.availableCount++] = block;
		}
		this.allocatedSize -= array.length;
		// Wakes every thread waiting on this monitor now that blocks are back in the pool.
		this.notifyAll();
	}
	
	public final synchronized void setTargetBufferSize(final int targetBufferSize) {
		// Only a lower target can leave surplus blocks, so a raise skips trimming.
		final boolean b = targetBufferSize < this.targetBufferSize;
		this.targetBufferSize = targetBufferSize;
		if (b) {
			this.trim();
		}
	}
	
	public final synchronized void trim() {
		// This is the number of pooled blocks worth keeping, never below zero. If ceilDivide
		// yields 4 blocks and 1 is still allocated, 3 pooled blocks stay.
		final int min = Math.max(0, BinarySearch.ceilDivide(this.targetBufferSize, this.individualAllocationSize) - this.allocatedSize);
		final int availableCount = this.availableCount;
		if (min >= availableCount) {
			return;
		}
		// Clearing the dropped slots removes the array's references to those blocks.
		Arrays.fill(this.availableAllocations, min, availableCount, null);
		this.availableCount = min;
	}
	
	public BlockAllocator() {
		o16.d(true);
		o16.d(true);
		this.validateSizes = true;
		this.individualAllocationSize = 65536;
		this.availableCount = 0;
		this.availableAllocations = new MemoryBlock[100];
		this.singleReleaseBuffer = new MemoryBlock[1];
	}
}
