package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragmentPage;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Gives the customers filter controller the customers page's filter action (looked up on the main
 * toolbar, then on the search toolbar) and shows the current filter on it; on every other page the
 * controller has no action.
 */
public final class PageChangeConsumer implements Consumer<Pair<MainFragmentPage, Bundle>> {
    public final CustomerFilterMenuController controller;

    public PageChangeConsumer(CustomerFilterMenuController controller) {
        this.controller = controller;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Pair<MainFragmentPage, Bundle> page) {
        if (page.getFirst() == MainFragmentPage.CUSTOMERS) {
            MenuItem item = controller.binding.toolbar.getMenu().findItem(R.id.action_customer_filter);
            controller.filterMenuItem = item == null ? controller.binding.secondaryToolbar.getMenu().findItem(R.id.action_customer_filter) : item;
            controller.processState((Result2<Boolean>) controller.getViewModel().getStateData().getValue());
        } else {
            controller.filterMenuItem = null;
        }
    }
}
