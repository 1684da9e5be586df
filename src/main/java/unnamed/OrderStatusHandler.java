/*
 * Handles the result of loading order statuses on the order details screen. When the load succeeds
 * with at least one status, it shows the status selector through the fragment's child fragment
 * manager. When it succeeds with none, it shows an error-coloured snackbar with the no-statuses
 * message. On failure it shows the error snackbar for the throwable. Any other result type does
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusHandler extends Lambda<Unit> implements Function1<Result2, Unit> {

    public final View view;

    public final OrderDetailsFragment fragment;

    public OrderStatusHandler(View view, OrderDetailsFragment orderDetailsFragment) {
        // Arity 1 for Kotlin's Lambda base, matching the single argument of Function1.
        super(1);
        this.view = view;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public Unit invoke(Result2 state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            Fragment fragment = this.fragment;
            View view = this.view;
            // The success payload is treated as a list; only its emptiness decides the branch.
            Collection statuses = (List) ((Result2.Success) state).data;
            if (!statuses.isEmpty()) {
                new OrderStatusSelectorFragment().show(fragment.getChildFragmentManager(), null);
            } else {
                String message = fragment.getString(com.melvirix.assistant.prestashop.R.string.no_order_statuses);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_order_statuses)");
                UiMessages.showSnackbar(view, message, com.melvirix.assistant.prestashop.R.attr.colorErrorSnackbar, null, 0, 24);
            }
        } else if (state instanceof Result2.Failure) {
            UiMessages.showErrorSnackbar(this.view, ((Result2.Failure) state).throwable, null, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
