package unnamed;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;

/**
 * The shown list's source was invalidated (its products changed): the list is built again from the
 * page the screen shows, so the new counts appear where the user is.
 */
public final class InvalidationRunnable implements Runnable {
    public final OrderPickingFragment fragment;

    public InvalidationRunnable(OrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing to show once the view is gone; the next view loads the list itself.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        OrderPickingViewModel model = fragment.getModel();
        Object page = fragment.getAttributes().get("current_page_key");
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof PagingRecyclerAdapter) {
            PageScrollState state = AppUtilsKt.getPageState((PagingRecyclerAdapter) adapter);
            fragment.saveScrollState(state);
            page = state.pageKey;
        }
        model.pageNumber = page instanceof Integer ? (Integer) page : 1;
        // unbind makes the next bind build a new list.
        model.unbind(model.getLoadResult());
        model.bind(model.getLoadResult(), new PagedItemsLoader(model));
    }
}
