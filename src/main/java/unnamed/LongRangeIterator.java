/*
 * Iterates a long progression from first toward last by step. Iteration ends after it returns a
 * value equal to last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongRangeIterator
		extends jnc {
	public final long step;
	public final long end;
	public boolean hasMore;
	public long next;

	public LongRangeIterator(long first, long last, long step) {

		this.step = step;
		end = last;
		boolean z = true;
		// The range is empty when step points away from last. Example: first 5, last 1, step 1
		// gives hasMore false, and next starts at last.
		if (step > 0 ? first > last : first < last) {
			z = false;
		}
		hasMore = z;
		next = !z ? last : first;
	}

	@Override
	public long nextLong() {
		long value = next;
		// The end value is returned once and clears hasMore, and any further call throws. Example:
		// 1..3 with step 1 yields 1, 2, 3.
		if (value == end) {
			if (!hasMore) {
				throw new NoSuchElementException();
			}
			hasMore = false;
		} else {
			next = step + value;
		}
		return value;
	}

	@Override
	public boolean hasNext() {
		return hasMore;
	}
}
