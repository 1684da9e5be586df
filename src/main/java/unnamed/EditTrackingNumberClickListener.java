package unnamed;

import android.os.Bundle;
import android.view.View;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment;

/**
 * Opens the dialog that edits the shipment (carrier and tracking number) of the shown order, with
 * the order id and the tracking number known so far.
 */
public final class EditTrackingNumberClickListener implements View.OnClickListener {
    public final OrderDetailsShipmentFragment fragment;

    public EditTrackingNumberClickListener(OrderDetailsShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Result2<BundleWrapper<TrackingInfo>> state = fragment.getViewModel().getMutableOrderData().getValue();
        BundleWrapper<TrackingInfo> data = state == null ? null : state.getData();
        TrackingInfo trackingInfo = data == null ? null : data.value;
        Bundle arguments = new Bundle();
        arguments.putLong("order_id", fragment.getViewModel().orderId);
        arguments.putString("tracking_number", trackingInfo == null ? null : trackingInfo.trackingCode);
        OrderDetailsEditShipmentFragment dialog = new OrderDetailsEditShipmentFragment();
        dialog.setArguments(arguments);
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
