/*
 * Holds the views of the simple selector dialog: root, buttons and root layouts, a guideline,
 * negative, positive and select-all buttons, a recycler view and a title. There is no inflate or
 * bind, so the caller finds each view and passes them in constructor order. Because root and
 * rootLayout are separate parameters, the caller decides whether they are the same view.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of res/layout/dialog_simple_selector.xml, written by hand from the layout: PermissionRationaleDialog
 * looks the views up and passes them in the order of this constructor.
 */
public final class DialogSimpleSelectorBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout buttonsLayout;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final Button negativeButton;
    public final Button positiveButton;
    public final RecyclerView recyclerView;
    public final Button selectAllButton;
    public final TextView titleTextView;

    /**
     * Stores each reference as given, with no null or type checks, so a wrong argument order shows
     * up only where the field is used.
     */
    public DialogSimpleSelectorBinding(ConstraintLayout root, ConstraintLayout buttonsLayout, ConstraintLayout rootLayout,
                                       Guideline guideline, Button negativeButton, Button positiveButton,
                                       RecyclerView recyclerView, Button selectAllButton, TextView titleTextView) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
