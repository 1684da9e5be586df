/*
 * Holds the dialog's views in final fields, each set once by the constructor and never reassigned,
 * with getRoot exposing the top layout.
 */
package unnamed;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of res/layout/dialog_order_timeline_thread_status_change.xml, written by hand from the layout: ThreadStatusChangeDialog.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class ThreadStatusChangeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout buttonsLayout;
    public final Button cancelButton;
    /**
     * rootLayout is a separate parameter from root. The constructor does not check whether the two
     * refer to the same view.
     */
    public final ConstraintLayout rootLayout;
    public final TextView changeStatusTitleTextView;
    public final RadioButton closeStatusRadioButton;
    public final Guideline guideline;
    public final Button okButton;
    public final RadioButton openStatusRadioButton;
    public final RadioButton pending1StatusRadioButton;
    public final RadioButton pending2StatusRadioButton;
    /**
     * The group holding the open, closed and two pending status radio buttons.
     */
    public final RadioGroup statusesRadioGroup;

    /**
     * The arguments are assigned strictly by position. Swapping two of the same type, such as
     * okButton and cancelButton or two RadioButtons, still compiles but wires each field to the
     * wrong view.
     */
    public ThreadStatusChangeBinding(ConstraintLayout root, ConstraintLayout buttonsLayout, Button cancelButton, ConstraintLayout rootLayout, TextView changeStatusTitleTextView, RadioButton closeStatusRadioButton, Guideline guideline, Button okButton, RadioButton openStatusRadioButton, RadioButton pending1StatusRadioButton, RadioButton pending2StatusRadioButton, RadioGroup statusesRadioGroup) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.changeStatusTitleTextView = changeStatusTitleTextView;
        this.closeStatusRadioButton = closeStatusRadioButton;
        this.guideline = guideline;
        this.okButton = okButton;
        this.openStatusRadioButton = openStatusRadioButton;
        this.pending1StatusRadioButton = pending1StatusRadioButton;
        this.pending2StatusRadioButton = pending2StatusRadioButton;
        this.statusesRadioGroup = statusesRadioGroup;
    }

    /**
     * Returns root, not rootLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
