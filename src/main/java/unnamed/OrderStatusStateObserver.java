/*
 * Renders each loading state of the order-status list in the dashboard selector popup. Loading
 * shows a spinner and success shows the items. On failure it either keeps the held items and may
 * show an error toast, or it shows a placeholder with a retry action. Each call returns Unit.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusStateObserver extends Lambda<Unit> implements Function1<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>, Unit> {
    public final DashboardOrderStatusSelectorPopup popup;

    public OrderStatusStateObserver(DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup) {
        super(1);
        this.popup = dashboardOrderStatusSelectorPopup;
    }

    @Override
    public final Unit invoke(Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Loading) {
            ContentManager.showProgress(popup.contentManager, null, null, 3);
        } else if (result instanceof Result2.Success) {
            popup.showItems((List) ((Result2.Success) result).data);
        } else if (result instanceof Result2.Failure) {
            List list = (List) result.getData();
            // Held items stay on screen only when the failure carries data and the error is
            // neither a forbidden nor a no-connection case; otherwise the else branch replaces the
            // content with a placeholder.
            if (list != null && !AppUtils.isForbiddenOrNoConnection(((Result2.Failure) result).throwable)) {
                DashboardOrderStatusSelectorPopup popup = this.popup;
                popup.showItems(list);
                // No toast is shown while result.pending is true.
                if (!result.pending) {
                    Context requireContext = popup.mainFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "mainFragment.requireContext()");
                    UiMessages.showErrorToast(requireContext, ((Result2.Failure) result).throwable, 0, 4);
                }
            } else {
                // The retry action is given the failure result itself.
                ContentManager.showPlaceholder(popup.contentManager, null, new OrderStatusRetryAction((Result2.Failure) result), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
