/*
 * Ignores the before and during callbacks, and after each edit copies the whole current text into
 * the view model's trackingNumber field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the tracking number typed in the edit shipment dialog in its view model. */
public final class TrackingNumberTextWatcher implements TextWatcher {
    public final OrderDetailsEditShipmentFragment fragment;

    public TrackingNumberTextWatcher(OrderDetailsEditShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable is stored as an empty string, so this never sets the field to null.
        fragment.getViewModel().trackingNumber = editable == null ? "" : editable.toString();
    }
}
