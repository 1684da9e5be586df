/*
 * Handles each load state for the order picking screen. Any state other than success or failure
 * returns at once. A failure shows an error snackbar on the fragment's view when there is one.
 * Then, like a success, it makes the fragment start observing its load state and selection counts.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderPickingStateHandler extends Lambda implements Function1 {
    public final OrderPickingFragment fragment;

    public OrderPickingStateHandler(OrderPickingFragment orderPickingFragment) {
        super(1);
        this.fragment = orderPickingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (!(result2 instanceof Result2.Success)) {
            // Nothing to refresh while still loading
            if (!(result2 instanceof Result2.Failure)) {
                return Unit.INSTANCE;
            }
            View view = this.fragment.getView();
            if (view != null) {
                // When the view is gone, the snackbar is skipped but the observers below are still
                // set up.
                UiMessages.showErrorSnackbar$default(view, ((Result2.Failure) result2).throwable, null, 0, 12);
            }
        }
        OrderPickingFragment orderPickingFragment = this.fragment;
        int initialValue = OrderPickingFragment.INITIAL_VALUE;
        // This runs once for every success or failure delivered, not just once per screen.
        orderPickingFragment.observeLoadState();
        this.fragment.observeSelectionCounts();
        return Unit.INSTANCE;
    }
}
