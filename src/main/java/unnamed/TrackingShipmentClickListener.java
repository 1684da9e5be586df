/*
 * Reads the order's tracking info from the view model's current result and acts on it. The value
 * is read again in each branch, so each read sees whatever the live data holds at that moment.
 * Missing data at any level counts as no tracking number.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment;
import kotlin.text.StringsKt;
import timber.log.Timber;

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
        // The event is logged before any check, so taps without a tracking number are counted too.
        AppComponentHolder.component.getComponents().getAnalytics().logContentSelect(ContentType.TAPPED_TRACK_SHIPMENT);

        Result2<BundleWrapper<TrackingInfo>> state =
                (Result2<BundleWrapper<TrackingInfo>>) fragment.getViewModel().getMutableOrderData().getValue();
        // Each step allows null: no result, no data or no tracking info all leave trackingNumber
        // null.
        BundleWrapper<TrackingInfo> carrierValue = state == null ? null : state.getData();
        TrackingInfo carrier = carrierValue == null ? null : carrierValue.value;
        String trackingNumber = carrier == null ? null : carrier.trackingCode;

        // A string of only whitespace counts as blank, so "  " is handled as an empty tracking
        // number.
        if (trackingNumber == null || StringsKt.isBlank(trackingNumber)) {
            View fragmentView = fragment.getView();
            if (fragmentView != null) {
                String message = fragment.getString(R.string.tracking_number_empty);
                // The snackbar is skipped when the fragment has no view.
                UiMessages.showSnackbar(fragmentView, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        } else {
            Result2<BundleWrapper<TrackingInfo>> urlState =
                    (Result2<BundleWrapper<TrackingInfo>>) fragment.getViewModel().getMutableOrderData().getValue();
            BundleWrapper<TrackingInfo> urlCarrierValue = urlState == null ? null : urlState.getData();
            TrackingInfo urlCarrier = urlCarrierValue == null ? null : urlCarrierValue.value;
            String trackingUrl = urlCarrier == null ? null : urlCarrier.trackingUrl;

            // A blank URL goes to the dialog in the same way as a missing one.
            if (trackingUrl != null && !StringsKt.isBlank(trackingUrl)) {
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (ExpectedException) null;
                    }
                    // Every "@" is replaced, case-sensitively: a URL ending "?n=@" with number
                    // "AB1" becomes one ending "?n=AB1".
                    Context context = view.getContext();
                    // the URL holds "@" where the tracking number goes
                    IntentUtils.openUrl(context, StringsKt.replace(trackingUrl, "@", trackingNumber, false));
                } catch (ExpectedException e) {
                    // An ExpectedException from opening the URL is logged and shown as an error
                    // snackbar on the tapped view, so the tap does not crash.
                    Timber.e(e);
                    UiMessages.showErrorSnackbar(view, e, null, 0, 12);
                }
            } else {
                Result2<BundleWrapper<TrackingInfo>> carrierState =
                        (Result2<BundleWrapper<TrackingInfo>>) fragment.getViewModel().getMutableOrderData().getValue();
                BundleWrapper<TrackingInfo> dialogCarrierValue;
                TrackingInfo dialogCarrier;
                if (carrierState != null && (dialogCarrierValue = carrierState.getData()) != null) {
                    dialogCarrier = dialogCarrierValue.value;
                } else {
                    dialogCarrier = null;
                }
                String carrierName;
                // A missing carrier or carrier name becomes an empty string, so the dialog always
                // gets both arguments.
                if (dialogCarrier == null || (carrierName = dialogCarrier.carrierName) == null) {
                    carrierName = "";
                }

                TrackShipmentDialogFragment dialog = new TrackShipmentDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putString("order_carrier", carrierName);
                arguments.putString("tracking_number", trackingNumber);
                dialog.setArguments(arguments);
                // The dialog is shown through the child fragment manager with no tag.
                dialog.show(fragment.getChildFragmentManager(), null);
            }
        }
    }
}
