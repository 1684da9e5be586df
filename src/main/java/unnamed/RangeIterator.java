/*
 * Yields ints from start in steps of step and stops once the value equal to end has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class RangeIterator extends IntIteratorBase {
    public final int end;
    public final int step;
    public boolean hasMore;
    public int next;

    public RangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // The range is empty when step is positive and start is past end, or when step is zero or
        // less and start is below end.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasMore = z;
        this.next = !z ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Stopping needs an exact hit on end: start 1, step 2 and end 5 give 1, 3, 5.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
