/*
 * Holds the views of the order-picking-completed dialog: its root layout, status spinner, progress
 * bar, and cancel and complete buttons. inflate builds the view tree from the layout resource and
 * passes it to bind. bind first checks that every child id exists and only then builds the holder,
 * so a layout that lacks one fails at once, naming the missing resource, rather than later through
 * a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_order_picking_completed.xml, written by hand from the layout:
 * OrderPickingCompletedFragment inflates it.
 */
public final class DialogOrderPickingCompletedBinding {
    public final LinearLayout root;
    public final Spinner statusSpinner;
    public final ProgressBar progressBar;
    public final Button cancelButton;
    public final Button completeButton;

    public DialogOrderPickingCompletedBinding(LinearLayout root, Spinner statusSpinner, ProgressBar progressBar, Button cancelButton, Button completeButton) {
        this.root = root;
        this.statusSpinner = statusSpinner;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.completeButton = completeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogOrderPickingCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_order_picking_completed, parent, attachToParent);
        return bind(view);
    }

    public static DialogOrderPickingCompletedBinding bind(View view) {
        int[] ids = {R.id.statusSpinner, R.id.progressBar, R.id.cancelButton, R.id.completeButton};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // The message names the first missing id in array order; the ids after it are not
                // checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The root is cast to LinearLayout, so the layout's top element must be one. Each child
        // goes to its parameter's type through findViewById's generic return.
        return new DialogOrderPickingCompletedBinding((LinearLayout) view, view.findViewById(R.id.statusSpinner),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.cancelButton), view.findViewById(R.id.completeButton));
    }
}
