package unnamed;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;

import java.util.Map;

/**
 * Runs once a new list of found products is shown: scrolls back to the item the user saw (saved
 * when the view was destroyed), counted from the first page the source loaded.
 */
public final class ItemsObserver implements Runnable {
    public final OrderPickingProductPager dataSource;
    public final BarcodeScannerOrderPickingFragment fragment;

    public ItemsObserver(OrderPickingProductPager dataSource, BarcodeScannerOrderPickingFragment fragment) {
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentOrderPickingBarcodeScannerBinding binding = fragment.binding;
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
                PagedList list = ((PagingRecyclerAdapter) adapter).getDiffer().getCurrentList();
                if (list != null) {
                    position += (dataSource.lastPosition - dataSource.firstPosition) * list.getConfig().pageSize;
                }
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position,
                    topOffset instanceof Integer ? (Integer) topOffset : 0);
        }
    }
}
