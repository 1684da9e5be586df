/*
 * Handles a click on the popup's select-all button. It flips every order status shown in the
 * popup's list to one state. The button text picks the direction: if it shows the select-all
 * string, everything becomes selected; otherwise everything is cleared. The view model's selected
 * ids, each item's flag, the button and the adapter are then updated in that order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardSelectAllClickListener implements View.OnClickListener {

    public final DashboardOrderStatusSelectorPopup popup;

    public DashboardSelectAllClickListener(DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup) {
        this.popup = dashboardOrderStatusSelectorPopup;
    }

    @Override
    public final void onClick(View view) {
        DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup = this.popup;
        RecyclerView.Adapter adapter = dashboardOrderStatusSelectorPopup.binding.recyclerView.getAdapter();
        OrderStatusSelectorAdapter orderStatusSelectorAdapter;
        // Any other adapter type, or no adapter at all, leaves the reference null, so the click
        // then does nothing.
        if (adapter instanceof OrderStatusSelectorAdapter) {
            orderStatusSelectorAdapter = (OrderStatusSelectorAdapter) adapter;
        } else {
            orderStatusSelectorAdapter = null;
        }
        if (orderStatusSelectorAdapter != null) {
            List<OrderStatusSelectorAdapter.OrderStatusItem> list = orderStatusSelectorAdapter.items;
            // The button reads "select all" while not everything is selected yet.
            boolean selectAll = Intrinsics.areEqual(dashboardOrderStatusSelectorPopup.binding.selectAllButton.getText(), dashboardOrderStatusSelectorPopup.mainFragment.getString(R.string.select_all));
            DashboardOrderStatusSelectorPopupViewModel viewModel = dashboardOrderStatusSelectorPopup.getViewModel();
            // The size of the list is used only as the initial capacity; an empty list gives an
            // empty id list.
            ArrayList statusIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (OrderStatusSelectorAdapter.OrderStatusItem orderStatusItem : list) {
                statusIds.add(Long.valueOf(orderStatusItem.orderStatus.orderStatusId));
            }
            // Converting to a set drops duplicate status ids before they are stored.
            Set<Long> ids = CollectionsKt.toSet(statusIds);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(ids, "ids");
            // The selection is replaced, not merged. For example, with items whose ids are 4, 7
            // and 9 and the button showing select all, selectedIds becomes {4, 7, 9}; in the other
            // case it becomes an empty set.
            viewModel.selectedIds = selectAll ? CollectionsKt.toMutableSet(ids) : new LinkedHashSet<Long>();
            for (OrderStatusSelectorAdapter.OrderStatusItem item : list) {
                item.isSelected = selectAll;
            }
            // The button is refreshed from the list after the flags have changed, so it reflects
            // the new state before the adapter redraws.
            dashboardOrderStatusSelectorPopup.updateSelectAllButton(list);
            orderStatusSelectorAdapter.replaceAll(list);
        }
    }
}
