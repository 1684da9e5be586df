/*
 * Fills the order status popup's placeholder with the no-content image and the "no order statuses"
 * message. The view argument is not used.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Run when the popup shows its placeholder: the connection has no order statuses. */
public final class OrderStatusShowPlaceholderAction implements Function1<View, Unit> {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusShowPlaceholderAction(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public Unit invoke(View view) {
        // The string comes from the content view's context, so the popup must already have its
        // content view.
        String message = popup.getContentView().getContext().getString(R.string.there_are_no_order_statuses);
        AppUtilsKt.showMessagePlaceholder(popup.getBinding().placeholder, PlaceholderImage.NO_CONTENT, message);
        return Unit.INSTANCE;
    }
}
