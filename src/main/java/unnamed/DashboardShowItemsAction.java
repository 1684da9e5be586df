/*
 * Holds the popup and one list of status items; on invoke it hands that list first to the recycler
 * view's adapter and then to the popup's select-all button, so both work from the same items.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Run when the popup's content is shown: puts the loaded statuses into the list and sets the select-all label. */
public final class DashboardShowItemsAction implements Function1<View, Unit> {
    public final DashboardOrderStatusSelectorPopup popup;
    public final List<OrderStatusSelectorAdapter.OrderStatusItem> items;

    public DashboardShowItemsAction(DashboardOrderStatusSelectorPopup popup, List<OrderStatusSelectorAdapter.OrderStatusItem> items) {
        this.popup = popup;
        this.items = items;
    }

    @Override
    public Unit invoke(View view) {
        // With no adapter, or an adapter of another type, the list is left as it is, but the
        // select-all button below is still updated.
        if (popup.binding.recyclerView.getAdapter() instanceof OrderStatusSelectorAdapter) {
            ((OrderStatusSelectorAdapter) popup.binding.recyclerView.getAdapter()).updateItems(items, true);
        }
        popup.updateSelectAllButton(items);
        return Unit.INSTANCE;
    }
}
