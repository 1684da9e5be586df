/*
 * Runnable that scrolls the recycler view so the stored position sits at the top edge (offset 0).
 * It then reapplies the view's current items and, if a listener is set, reports that position to
 * it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollToPositionTask implements Runnable {
    public final int $pos;
    public final ScrollableRecyclerView this$0;

    public ScrollToPositionTask(ScrollableRecyclerView recyclerView, int i) {
        this.this$0 = recyclerView;
        this.$pos = i;
    }

    @Override
    public final void run() {
        ScrollableRecyclerView recyclerView = this.this$0;
        int i = this.$pos;
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        recyclerView.update(recyclerView.items);
        ScrollableRecyclerView.ScrollListener listener = recyclerView.listener;
        if (listener != null) {
            ((ScrollToPositionListener) listener).onScrolled(i);
        }
    }
}
