/*
 * Buffers one pending b, c or d call and forwards it to the delegate only when a call that cannot
 * merge arrives, when a is called, or when flushPending runs. Consecutive b calls merge when the
 * new position lies within or at the end of the pending range. c calls merge when the pending
 * position lies within the new range. d calls merge when the ranges touch or overlap and carry the
 * same object. The last buffered call reaches the delegate only through flushPending or a later
 * call.
 */
package unnamed;

// Merges consecutive compatible updates before passing them on to the delegate.
public class BatchingListUpdater implements ch {
    static final int TYPE_ADD = 1;
    static final int TYPE_CHANGE =  3;
    static final int TYPE_NONE = 0;
    static final int TYPE_REMOVE = 2;
    public final ch delegate;
    /**
     * Starts at -1 and keeps its last value after a flush; only pendingOp tells whether a call is
     * buffered.
     */
    public int pendingCount = -1;
    public Object pendingItem = null;
    public int pendingOp = 0;
    public int pendingPosition = -1;

    public BatchingListUpdater(final ch delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void a(final int first, final int second) {
        // Flushing first keeps the buffered call ahead of this one in the delegate's order.
        flushPending();
        delegate.a(first, second);
    }

    @Override
    public void b(int position, int count) {
        if (pendingOp == TYPE_ADD) {
            int lastPosition = pendingPosition;
            // Example: pending position 5 with count 3, and a new call at 8 with count 2; 8 lies
            // in 5..8, so the count becomes 5 and the position stays 5.
            if (position >= lastPosition && position <= lastPosition + pendingCount) {
                pendingCount += count;
                pendingPosition = Math.min(position, lastPosition);
                return;
            }
        }

        flushPending();
        pendingPosition = position;
        pendingCount = count;
        pendingOp = TYPE_ADD;
    }

    @Override
    public void c(int position, int count) {
        if (pendingOp == TYPE_REMOVE) {
            int lastPosition = pendingPosition;
            // Example: pending position 5 with count 2, and a new call at 3 with count 2; 5 lies
            // in 3..5, so the merged call starts at 3 with count 4.
            if (lastPosition >= position && lastPosition <= position + count) {
                pendingCount += count;
                pendingPosition = position;
                return;
            }
        }

        flushPending();
        pendingPosition = position;
        pendingCount = count;
        pendingOp = TYPE_REMOVE;
    }

    @Override
    public void d(final int pendingPos, final int pendingCnt, final Object o) {
        if (pendingOp == TYPE_CHANGE) {
            final int pendingPosition = this.pendingPosition;
            final int pendingCount = this.pendingCount;
            // The object is compared by identity. Example: pending 4 with count 3, and a new call
            // at 6 with count 4, merge to position 4 with count max(7, 10) - 4 = 6.
            if (pendingPos <= pendingCount + pendingPosition && pendingPos + pendingCnt >= pendingPosition && pendingItem == o) {
                this.pendingPosition = Math.min(pendingPos, pendingPosition);
                this.pendingCount = Math.max(pendingPosition + pendingCount, pendingPos + pendingCnt) - this.pendingPosition;
                return;
            }
        }

        flushPending();
        this.pendingPosition = pendingPos;
        this.pendingCount = pendingCnt;
        this.pendingItem = o;
        this.pendingOp = TYPE_CHANGE;
    }

    public void flushPending() {
        final int pendingOp = this.pendingOp;
        if (pendingOp == TYPE_NONE) {
            return;
        }

        if (pendingOp == TYPE_ADD) {
            delegate.b(pendingPosition, pendingCount);
        } else if (pendingOp == TYPE_REMOVE) {
            delegate.c(pendingPosition, pendingCount);
        } else if (pendingOp == TYPE_CHANGE) {
            delegate.d(pendingPosition, pendingCount, pendingItem);
        }

        // Cleared so the object is not held after forwarding; position and count are left as they
        // are.
        pendingItem = null;
        this.pendingOp = TYPE_NONE;
    }

}
