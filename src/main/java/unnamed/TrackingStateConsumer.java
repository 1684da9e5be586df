/*
 * Kotlin function that reacts to the tracking-number update state of the shipment edit fragment.
 * Loading enables the form and success calls onSuccess. Failure disables the form and shows an
 * incorrect-tracking-number message.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackingStateConsumer extends Lambda implements Function1 {
    public final OrderDetailsEditShipmentFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            this.fragment.setFormEnabled(true);
        } else if (state instanceof Result2.Success) {
            this.fragment.onSuccess();
        } else if (state instanceof Result2.Failure) {
            OrderDetailsEditShipmentFragment fragment = this.fragment;
            fragment.setFormEnabled(false);
            Context context = fragment.getContext();
            // The message is skipped when the fragment has no context, as after detaching, but the
            // form has already been disabled by then.
            if (context != null) {
                String message = fragment.getString(com.melvirix.assistant.prestashop.R.string.the_tracking_number_is_incorrect);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.the_tracking_number_is_incorrect)");
                UiMessages.showMessage(context, message, 0, 4);
            }
        }

        // Any other state does nothing. Unit is returned because the function type needs a value.
        return Unit.INSTANCE;
    }

    public TrackingStateConsumer(OrderDetailsEditShipmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
