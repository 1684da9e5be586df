/*
 * Holds fixed references to the filter dialog's root layout, title, close button, radio group and
 * two radio options. It performs no lookups and attaches no listeners itself.
 */
package unnamed;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_filter_customers (CustomerFilterDialog), looked up by the dialog.
 */
public final class FilterCustomersBinding {
    public final ConstraintLayout rootView;
    public final RadioButton allRadioButton;
    public final Button closeButton;
    public final RadioGroup radioGroup;
    public final TextView titleTextView;
    public final RadioButton withOrdersRadioButton;

    /**
     * Stores every view as given, without null checks, so each field keeps the reference it
     * received at construction.
     */
    public FilterCustomersBinding(ConstraintLayout rootView, RadioButton allRadioButton, Button closeButton, RadioGroup radioGroup,
                                  TextView titleTextView, RadioButton withOrdersRadioButton) {
        this.rootView = rootView;
        this.allRadioButton = allRadioButton;
        this.closeButton = closeButton;
        this.radioGroup = radioGroup;
        this.titleTextView = titleTextView;
        this.withOrdersRadioButton = withOrdersRadioButton;
    }

    /**
     * Returns the same rootView reference that was passed to the constructor, the parent of the
     * other five views.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
