/*
 * Reacts to page changes in the main screen. When the page in the incoming pair maps to case 1, it
 * points the controller at the order status filter menu item, starts loading the order status set
 * and applies the current value at once. On every other page it clears the controller's filter
 * item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FilterPageConsumer implements Consumer {
    public final MainFilterController owner;

    public FilterPageConsumer(MainFilterController mainFilterController) {
        this.owner = mainFilterController;
    }

    @Override
    public final void accept(Object obj) {
        MainFilterController mainFilterController = this.owner;
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(mainFilterController, "this$0");
        // Only the first value of the pair is read; the second is ignored.
        MainFragmentPage page = (MainFragmentPage) pair2.getFirst();
        // The switch map turns the page's ordinal into a case number; only case 1 keeps a filter
        // item.
        switch (MainFilterController.WhenMappings.$SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[page.ordinal()]) {
            case 1: {
                MenuItem findItem = mainFilterController.binding.toolbar.getMenu().findItem(R.id.action_order_status_filter);
                if (findItem == null) {
                    // The item may sit on either toolbar, so the secondary toolbar is searched
                    // when the main one lacks it; the result can still be null.
                    findItem = mainFilterController.binding.secondaryToolbar.getMenu().findItem(R.id.action_order_status_filter);
                }
                mainFilterController.filterMenuItem = findItem;
                DashboardOrderStatusSelectorViewModel dashboardOrderStatusSelectorViewModel = (DashboardOrderStatusSelectorViewModel) mainFilterController.viewModel.getValue();
                MutableLiveData observeOrderStatusSet = dashboardOrderStatusSelectorViewModel.observeOrderStatusSet();
                // processState receives whatever the LiveData holds right after load returns,
                // which may be null if no value has been posted yet.
                dashboardOrderStatusSelectorViewModel.load(observeOrderStatusSet, new DashboardOrderStatusSetLoader(dashboardOrderStatusSelectorViewModel));
                mainFilterController.processState((Result2) observeOrderStatusSet.getValue());
                break;
            }
            default:
                // On other pages the stored item is cleared, so the controller no longer refers to
                // the order status filter.
                mainFilterController.filterMenuItem = null;
                break;
        }
    }
}
