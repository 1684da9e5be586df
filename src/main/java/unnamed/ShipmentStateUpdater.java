/*
 * Function that renders a shipment tracking result on the order details fragment. A Success that
 * carries tracking info fills in the carrier, weight, tracking number and delay, and it makes the
 * delay views visible. A Failure shows an error snackbar if the fragment has a view. Any other
 * state, or a Success without info, leaves the screen unchanged. The function then returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShipmentStateUpdater extends Lambda implements Function1 {
    public final OrderDetailsShipmentFragment fragment;

    @Override
    public Object invoke(Object state) {
        Result2 it = (Result2) state;
        // A null state throws here.
        Intrinsics.checkNotNullParameter(it, "state");

        if (it instanceof Result2.Success) {
            // The success data is unwrapped from a BundleWrapper. A payload of another type throws
            // ClassCastException.
            TrackingInfo trackingInfo = (TrackingInfo) ((BundleWrapper) ((Result2.Success) it).data).value;
            if (trackingInfo != null) {
                OrderDetailsShipmentFragment fragment = this.fragment;
                OrderDetailsShipmentBinding binding = fragment.binding;
                // The binding is read again before each use, and each read throws if it is null.
                // The fragment's view must therefore exist for the whole update, and a partial
                // update can be left if it goes away partway through.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.carrierValueTextView.setText(trackingInfo.carrierName);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView weightTextView = binding.weightValueTextView;
                // The weight is formatted with three decimals, so 1.5 becomes 1.500 kg in a locale
                // that uses a dot as the decimal separator.
                StringUtils2.formatInto(new Object[]{trackingInfo.weight}, 1, "%.3f kg", "java.lang.String.format(this, *args)", weightTextView);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.trackingNumberValueTextView.setText(trackingInfo.trackingCode);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View delayValueView = binding.carrierDelayValueTextView;
                Intrinsics.checkNotNullExpressionValue(delayValueView, "binding.carrierDelayValueTextView");
                // The delay title and value become visible only
                // here, after a Success with tracking info, and are never hidden by this method.
                delayValueView.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View delayTitleView = binding.carrierDelayTitleTextView;
                Intrinsics.checkNotNullExpressionValue(delayTitleView, "binding.carrierDelayTitleTextView");
                delayTitleView.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The delay text is set only after both delay views are visible.
                binding.carrierDelayValueTextView.setText(trackingInfo.delay);
            }
        } else if (it instanceof Result2.Failure) {
            // getView is null when the fragment has no view, and in that case the error is dropped
            // without any message.
            View view = this.fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) it).error, null, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    public ShipmentStateUpdater(OrderDetailsShipmentFragment shipmentFragment) {
        super(1);
        this.fragment = shipmentFragment;
    }
}
