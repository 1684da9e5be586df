/*
 * Holds the views of the edit-shipment dialog as public final fields set once in the constructor,
 * so dialog code reaches each view directly. The constructor stores its twelve arguments without
 * checks, and getRoot returns the first of them.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of res/layout/dialog_order_details_edit_shipment.xml, written by hand from the layout: OrderDetailsEditShipmentFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class OrderDetailsEditShipmentBinding {
    /**
     * root and rootLayout are both ConstraintLayouts. getRoot reads root, and nothing here
     * requires the two to be the same view.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout buttonsLayout;
    public final Button cancelButton;
    public final Spinner carriersSpinner;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline1;
    public final CheckBox notifyCustomerCheckBox;
    public final Button scanBarcodeButton;
    public final TextView titleTextView;
    public final EditText trackingNumberEditText;
    public final TextInputLayout trackingNumberTextInputLayout;
    public final Button updateButton;

    /**
     * Parameters are bound by position alone. Three are Buttons and three are ConstraintLayouts,
     * so swapping two of the same type compiles but attaches the wrong view, for example the
     * cancel and update buttons. Keep the caller in this exact order.
     */
    public OrderDetailsEditShipmentBinding(ConstraintLayout root, ConstraintLayout buttonsLayout, Button cancelButton, Spinner carriersSpinner, ConstraintLayout rootLayout, Guideline guideline1, CheckBox notifyCustomerCheckBox, Button scanBarcodeButton, TextView titleTextView, EditText trackingNumberEditText, TextInputLayout trackingNumberTextInputLayout, Button updateButton) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.carriersSpinner = carriersSpinner;
        this.rootLayout = rootLayout;
        this.guideline1 = guideline1;
        this.notifyCustomerCheckBox = notifyCustomerCheckBox;
        this.scanBarcodeButton = scanBarcodeButton;
        this.titleTextView = titleTextView;
        this.trackingNumberEditText = trackingNumberEditText;
        this.trackingNumberTextInputLayout = trackingNumberTextInputLayout;
        this.updateButton = updateButton;
    }

    /**
     * Returns the first constructor argument, unchanged.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
