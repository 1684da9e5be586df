/*
 * Forwards list update events to a delegate after adding a fixed offset to every position, so a
 * sub-list can report changes in its parent list's coordinates.
 */
package unnamed;

public class OffsetListUpdateCallback implements UpdateCallback {
    public final UpdateCallback delegate;
    public final int offset;

    public OffsetListUpdateCallback(int i, UpdateCallback delegate) {
        this.offset = i;
        this.delegate = delegate;
    }

    @Override // unnamed.UpdateCallback
    public void onMoved(int from, int to) {
        // Both ends of a move are shifted: with offset 3, a move from 0 to 2 reaches the delegate
        // as 3 to 5.
        this.delegate.onMoved(from + this.offset, to + this.offset);
    }

    @Override // unnamed.UpdateCallback
    public void onInserted(int position, int count) {
        // Only the start position is shifted; counts and payloads pass through unchanged.
        this.delegate.onInserted(position + this.offset, count);
    }

    @Override // unnamed.UpdateCallback
    public void onRemoved(int position, int count) {
        this.delegate.onRemoved(position + this.offset, count);
    }

    @Override // unnamed.UpdateCallback
    public void onChanged(int position, int count, Object payload) {
        this.delegate.onChanged(position + this.offset, count, payload);
    }
}
