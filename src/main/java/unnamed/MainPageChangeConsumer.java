/*
 * Reacts to main-page changes emitted as pairs whose first element is the MainFragmentPage. On the
 * page mapped to case 1, it finds the order-status filter menu item and starts loading order
 * statuses. On every other page it drops the reference to the item. The controller's
 * filterMenuItem is shared state that this handler writes.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.LiveData;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

public final class MainPageChangeConsumer
        implements io.reactivex.functions.Consumer {
    public final OrderStatusFilterController owner;

    @Override
    public final void accept(Object object) {
        OrderStatusFilterController controller = this.owner;
        kotlin.Pair pair = (kotlin.Pair) object;
        MainFragmentPage mainFragmentPage = (MainFragmentPage) pair.getFirst();
        // The page's ordinal is translated through the generated switch map, so only the mapped
        // page reaches case 1.
        switch (OrderStatusFilterController.WhenMappings.$SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[mainFragmentPage.ordinal()]) {
            default:
                controller.filterMenuItem = null;
                return;
            case 1:
                MenuItem item = controller.binding.toolbar.getMenu().findItem(R.id.action_order_status_filter);
                // The item is looked up in the primary toolbar first and then in the secondary
                // toolbar, so it is found whichever toolbar holds the action.
                controller.filterMenuItem = item == null ? controller.binding.secondaryToolbar.getMenu().findItem(R.id.action_order_status_filter) : item;
                // The view model comes from a lazy delegate and is created on first use.
                OrderStatusSelectorViewModel orderStatusSelectorViewModel = (OrderStatusSelectorViewModel) controller.viewModel$delegate.getValue();
                androidx.lifecycle.MutableLiveData liveData = orderStatusSelectorViewModel.observeOrderStatusSet();
                orderStatusSelectorViewModel.load(liveData, new OrderStatusSetObserver(orderStatusSelectorViewModel));
                // The current LiveData value is handled at once so the filter reflects any
                // existing state without waiting for the observer; this value may still be null.
                controller.processState((Result2) liveData.getValue());
                return;
        }
    }

    public MainPageChangeConsumer(OrderStatusFilterController controller) {
        this.owner = controller;
    }
}
