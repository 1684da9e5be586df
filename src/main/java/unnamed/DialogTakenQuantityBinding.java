/*
 * Holds the views of the taken-quantity dialog: root and buttons layouts, a guideline, negative
 * and positive buttons, a quantity label, the taken-amount field and a title. There is no inflate
 * or bind, so the caller looks each view up and must pass them in constructor order.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of res/layout/dialog_taken_quantity.xml, written by hand from the layout: TakenQuantityFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class DialogTakenQuantityBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout buttonsLayout;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView quantityTextView;
    public final EditText takenEditText;
    public final TextView titleTextView;

    /**
     * Stores each reference as given, with no null or type checks; root and rootLayout are
     * separate parameters even if the caller passes one view for both.
     */
    public DialogTakenQuantityBinding(ConstraintLayout root, ConstraintLayout buttonsLayout, ConstraintLayout rootLayout, Guideline guideline, Button negativeButton, Button positiveButton, TextView quantityTextView, EditText takenEditText, TextView titleTextView) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.quantityTextView = quantityTextView;
        this.takenEditText = takenEditText;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
