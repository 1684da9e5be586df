/*
 * Enables the fragment's swipe-to-refresh only while the list's first item is fully visible,
 * checking again on every scroll event of the recycler view. The fragment's binding is read on
 * each call, so the listener must only receive scroll events after that binding has been set.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final OrderTimelineFragment fragment;

    public TimelineScrollListener(OrderTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        OrderTimelineBinding binding = fragment.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw after it is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager ?
                (LinearLayoutManager) layoutManager : null;
        // When no item is completely visible, findFirstCompletelyVisibleItemPosition returns -1
        // (NO_POSITION), so a first row that is partly scrolled off keeps refresh disabled.
        Integer firstPosition = llm != null ? llm.findFirstCompletelyVisibleItemPosition() : null;
        // Refresh is enabled only when the layout manager is a LinearLayoutManager and findFirstCompletelyVisibleItemPosition()
        // returns 0. Any other layout manager keeps it disabled.
        swipeRefreshLayout.setEnabled(firstPosition != null && firstPosition == 0);
    }
}
