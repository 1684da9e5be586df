package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment;
import kotlin.text.StringsKt;

/**
 * Click listener that tracks the shipment of the order.
 * Tracking number is empty -> Display error message
 * Tracking URL is set -> Open it with the tracking number
 * Otherwise -> Show the tracking dialog
 */
public final class TrackingShipmentClickListener implements View.OnClickListener {

    public final OrderDetailsShipmentFragment fragment;

    public TrackingShipmentClickListener(OrderDetailsShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        icuCommon.appComponent.getComponents().getAnalytics().logEvent(ContentType.TAPPED_TRACK_SHIPMENT);

        Result2<OptionalValue<OrderCarrier>> state =
                (Result2<OptionalValue<OrderCarrier>>) fragment.getViewModel().getOrderCarrier().d();
        OptionalValue<OrderCarrier> carrierValue = state == null ? null : state.getData();
        OrderCarrier carrier = carrierValue == null ? null : carrierValue.value;
        String trackingNumber = carrier == null ? null : carrier.trackingNumber;

        if (trackingNumber == null || StringsKt.isBlank(trackingNumber)) {
            View fragmentView = fragment.W;
            if (fragmentView != null) {
                String message = fragment.k1(R.string.tracking_number_empty);
                SnackbarUtils.showMessage(fragmentView, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        } else {
            Result2<OptionalValue<OrderCarrier>> urlState =
                    (Result2<OptionalValue<OrderCarrier>>) fragment.getViewModel().getOrderCarrier().d();
            OptionalValue<OrderCarrier> urlCarrierValue = urlState == null ? null : urlState.getData();
            OrderCarrier urlCarrier = urlCarrierValue == null ? null : urlCarrierValue.value;
            String trackingUrl = urlCarrier == null ? null : urlCarrier.trackingUrl;

            if (trackingUrl != null && !StringsKt.isBlank(trackingUrl)) {
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (ExpectedException) null;
                    }
                    Context context = view.getContext();
                    // the URL holds "@" where the tracking number goes
                    IntentUtils.openUrl(context, StringsKt.replace(trackingUrl, "@", trackingNumber, false));
                } catch (ExpectedException e) {
                    l2e.d.b(e);
                    SnackbarUtils.showError(view, e, null, 0, 12);
                }
            } else {
                Result2<OptionalValue<OrderCarrier>> carrierState =
                        (Result2<OptionalValue<OrderCarrier>>) fragment.getViewModel().getOrderCarrier().d();
                OptionalValue<OrderCarrier> dialogCarrierValue;
                OrderCarrier dialogCarrier;
                if (carrierState != null && (dialogCarrierValue = carrierState.getData()) != null) {
                    dialogCarrier = dialogCarrierValue.value;
                } else {
                    dialogCarrier = null;
                }
                String carrierName;
                if (dialogCarrier == null || (carrierName = dialogCarrier.carrierName) == null) {
                    carrierName = "";
                }

                TrackShipmentDialog dialog = new TrackShipmentDialog();
                Bundle arguments = new Bundle();
                arguments.putString("order_carrier", carrierName);
                arguments.putString("tracking_number", trackingNumber);
                dialog.o2(arguments);
                dialog.F2(fragment.W0(), null);
            }
        }
    }
}
