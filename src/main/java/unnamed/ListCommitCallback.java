package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;

import java.util.Map;

/**
 * Runs once a new list is shown: scrolls back to the item the user saw (saved by saveScrollState),
 * counted from the first page the source loaded.
 */
public final class ListCommitCallback implements Runnable {
    public final OrderPickingDataSource dataSource;
    public final OrderPickingFragment fragment;

    public ListCommitCallback(OrderPickingDataSource dataSource, OrderPickingFragment fragment) {
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentOrderPickingBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        Map<String, Object> attributes = fragment.getAttributes();
        Object positionOnPage = attributes.get("item_position_on_page");
        Object topOffset = attributes.get("item_top_offset");
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (positionOnPage instanceof Integer && layoutManager instanceof LinearLayoutManager) {
            int position = (Integer) positionOnPage;
            // A counted source places its first page after the pages before it (as placeholders).
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (dataSource.counted && adapter instanceof PagingRecyclerAdapter) {
                androidx.paging.PagedList list = ((PagingRecyclerAdapter) adapter).getDiffer().getCurrentList();
                if (list != null) {
                    position += (dataSource.lastPosition - dataSource.firstPosition) * list.getConfig().pageSize;
                }
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position,
                    topOffset instanceof Integer ? (Integer) topOffset : 0);
        }
    }
}
