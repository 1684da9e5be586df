/*
 * Handles the order status popup's select-all button, which either selects or clears every status.
 * The button's current text picks the action. The view model's selectedIds is then replaced, and
 * each item's isSelected flag is set to match. After that the button is refreshed and the adapter
 * is given the same list back. Nothing happens unless the RecyclerView's adapter is an
 * OrderStatusSelectorAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAllClickListener implements View.OnClickListener {
    public final OrderStatusSelectorPopup popup;

    public SelectAllClickListener(OrderStatusSelectorPopup orderStatusSelectorPopup) {
        this.popup = orderStatusSelectorPopup;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter baseListAdapter;
        OrderStatusSelectorPopup orderStatusSelectorPopup = this.popup;
        PopupOrderStatusSelectorBinding popupOrderStatusSelectorBinding = orderStatusSelectorPopup.binding;
        if (popupOrderStatusSelectorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = popupOrderStatusSelectorBinding.recyclerView.getAdapter();
        // Any other adapter, or none, leaves baseListAdapter null, and the click does nothing.
        if (adapter instanceof OrderStatusSelectorAdapter) {
            baseListAdapter = (OrderStatusSelectorAdapter) adapter;
        } else {
            baseListAdapter = null;
        }
        if (baseListAdapter != null) {
            List list = baseListAdapter.items;
            PopupOrderStatusSelectorBinding popupOrderStatusSelectorBinding2 = orderStatusSelectorPopup.binding;
            if (popupOrderStatusSelectorBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When the button shows exactly the select_all string, every status becomes selected;
            // any other text clears them all.
            boolean selectAll = Intrinsics.areEqual(popupOrderStatusSelectorBinding2.selectAllButton.getText(), orderStatusSelectorPopup.mainFragment.getString(R.string.select_all));
            OrderStatusSelectorPopupViewModel viewModel = orderStatusSelectorPopup.getViewModel();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((OrderStatusSelectorAdapter.OrderStatusItem) it.next()).orderStatus.orderStatusId));
            }
            // Converting to a set drops repeated status ids, so items with ids 1, 1 and 2 yield
            // the ids {1, 2}.
            Set ids = CollectionsKt.toSet(arrayList);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(ids, "ids");
            // Selecting stores a mutable copy of the ids; clearing stores a new empty set rather
            // than emptying the old one.
            viewModel.selectedIds = selectAll ? CollectionsKt.toMutableSet(ids) : new LinkedHashSet();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((OrderStatusSelectorAdapter.OrderStatusItem) it2.next()).isSelected = selectAll;
            }
            // Runs after the flags change, so it sees the new selection; the adapter then receives
            // the same list whose items were changed in place.
            orderStatusSelectorPopup.updateSelectAllButton(list);
            baseListAdapter.replaceAll(list);
        }
    }
}
