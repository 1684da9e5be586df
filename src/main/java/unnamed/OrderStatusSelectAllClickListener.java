package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The select-all button: while it reads "select all" it selects every listed status, otherwise it
 * clears the selection.
 */
public final class OrderStatusSelectAllClickListener implements View.OnClickListener {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusSelectAllClickListener(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        PopupOrderStatusSelectorBinding binding = popup.getBinding();
        if (!(binding.recyclerView.getAdapter() instanceof OrderStatusAdapter3)) {
            return;
        }
        OrderStatusAdapter3 adapter = (OrderStatusAdapter3) binding.recyclerView.getAdapter();
        List<OrderStatusAdapter3.OrderStatusItem> list = adapter.items;
        boolean selectAll = binding.selectAllButton.getText().toString()
                .equals(popup.getMainFragment().getString(R.string.select_all));
        OrderStatusSelectorPopupViewModel viewModel = popup.getViewModel();
        // The selection is replaced, not merged: either all listed ids or an empty set.
        viewModel.selectedIds = new LinkedHashSet<>();
        for (OrderStatusAdapter3.OrderStatusItem item : list) {
            item.isSelected = selectAll;
            if (selectAll) {
                viewModel.selectedIds.add(item.orderStatus.orderStatusId);
            }
        }
        popup.updateSelectAllButton(list);
        adapter.replaceAll(list);
    }
}
