/*
 * Kotlin lambda that observes refresh states for the order-status selector popup. On success it
 * stops the popup's swipe-refresh spinner. On failure it first shows an error toast built from the
 * state's error, then stops the spinner. Any other state returns Unit and leaves the UI unchanged.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusRefreshStateObserver extends Lambda implements Function1 {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusRefreshStateObserver(OrderStatusSelectorPopup orderStatusSelectorPopup) {
        super(1);
        this.popup = orderStatusSelectorPopup;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        // A null state throws before any branch runs.
        Intrinsics.checkNotNullParameter(result, "state");
        PopupOrderStatusSelectorBinding orderStatusSelectorBinding;
        if (result instanceof Result2.Success) {
            orderStatusSelectorBinding = this.popup.binding;
            // Reading binding before the popup has set it raises
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            if (orderStatusSelectorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            orderStatusSelectorBinding.swipeRefreshLayout.setRefreshing(false);
        } else if (result instanceof Result2.Failure) {
            // The toast takes its context from the popup's content view.
            Context context = this.popup.getContentView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "contentView.context");
            UiMessages.showErrorToast$default(context, ((Result2.Failure) result).error, 0, 4);
            orderStatusSelectorBinding = this.popup.binding;
            if (orderStatusSelectorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            orderStatusSelectorBinding.swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
