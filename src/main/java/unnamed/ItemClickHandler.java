package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;

/**
 * Run when the data source of the orders list is invalidated (its rows changed): remembers where
 * the list is scrolled to and asks for the list again from that page, so the list built from the
 * new source opens at the same place.
 */
public final class ItemClickHandler implements Runnable {
    public final OrdersFragment fragment;

    public ItemClickHandler(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The views are read on the main thread.
        fragment.binding.recyclerView.post(() -> {
            CommandQueue listState = fragment.getListState();
            if (listState != null && fragment.getView() != null) {
                PagingManager.ScrollState scrollState = fragment.pagingManager.getScrollState();
                listState.setScrollState(scrollState);
                fragment.getViewModel().submitListRequest(scrollState.pageKey, listState.query);
            }
        });
    }
}
