/*
 * Pushes a fixed list of order-status items into an order-status popup when it is invoked as a
 * one-argument Kotlin function. It refreshes the popup's RecyclerView adapter only when that
 * adapter is an OrderStatusSelectorAdapter, then always calls the popup's onItemsChanged with the
 * same list, and returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusPopupUpdater extends Lambda implements Function1 {

    public final OrderStatusSelectorPopup popup;
    public final List<OrderStatusSelectorAdapter.OrderStatusItem> statuses;

    public OrderStatusPopupUpdater(OrderStatusSelectorPopup orderStatusSelectorPopup, List<OrderStatusSelectorAdapter.OrderStatusItem> list) {
        super(1);
        this.popup = orderStatusSelectorPopup;
        this.statuses = list;
    }

    @Override
    public Object invoke(Object obj) {
        // The View argument is only cast and never used; a non-View argument throws
        // ClassCastException.
        View view = (View) obj;
        OrderStatusSelectorPopup orderStatusSelectorPopup = this.popup;
        List<OrderStatusSelectorAdapter.OrderStatusItem> list = this.statuses;

        OrderStatusSelectorAdapter orderStatusAdapter = null;

        PopupOrderStatusSelectorBinding binding = orderStatusSelectorPopup.binding;
        // Invoking before the popup's binding is set throws UninitializedPropertyAccessException
        // naming binding; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof OrderStatusSelectorAdapter)
            orderStatusAdapter = (OrderStatusSelectorAdapter) adapter;

        if (orderStatusAdapter != null) {
            orderStatusAdapter.updateItems(list, true);
        }

        orderStatusSelectorPopup.onItemsChanged(list);

        return Unit.INSTANCE;
    }
}
