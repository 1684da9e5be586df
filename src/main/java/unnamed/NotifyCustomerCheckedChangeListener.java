package unnamed;

import android.widget.CompoundButton;

/** Keeps the "notify the customer" choice of the edit shipment dialog in its view model. */
public final class NotifyCustomerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OrderDetailsEditShipmentFragment fragment;

    public NotifyCustomerCheckedChangeListener(OrderDetailsEditShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().notifyCustomer = isChecked;
    }
}
