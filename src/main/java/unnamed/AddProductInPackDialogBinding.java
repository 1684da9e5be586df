/*
 * Holds the views of the add-to-pack dialog: a title, a quantity field inside its TextInputLayout,
 * and negative and positive buttons, all under a ConstraintLayout root. inflate creates the
 * layout, attaches it to the parent if asked, and passes it to bind. bind looks up all five views
 * and checks them in a fixed order before building the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_adding_product_to_pack.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class AddProductInPackDialogBinding {

    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, since the layout's root is itself the rootLayout view.
     */
    public final ConstraintLayout rootLayout;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextInputEditText quantityEditText;
    public final TextInputLayout quantityEditTextLayout;
    public final TextView titleTextView;

    public AddProductInPackDialogBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, Button negativeButton, Button positiveButton, TextInputEditText quantityEditText, TextInputLayout quantityEditTextLayout, TextView titleTextView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.quantityEditText = quantityEditText;
        this.quantityEditTextLayout = quantityEditTextLayout;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddProductInPackDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps root as the inflated view
        // rather than the parent, so bind always receives the dialog's own root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_adding_product_to_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static AddProductInPackDialogBinding bind(View view) {
        Button negativeButton = view.findViewById(R.id.negativeButton);
        Button positiveButton = view.findViewById(R.id.positiveButton);
        TextInputEditText quantityEditText = view.findViewById(R.id.quantityEditText);
        TextInputLayout quantityEditTextLayout = view.findViewById(R.id.quantityEditTextLayout);
        TextView titleTextView = view.findViewById(R.id.titleTextView);
        // The two arrays must stay index-aligned: entry i of ids names entry i of found. If both
        // quantity views are missing, for example, quantityEditText is reported because it comes
        // first.
        int[] ids = {R.id.negativeButton, R.id.positiveButton, R.id.quantityEditText, R.id.quantityEditTextLayout, R.id.titleTextView};
        View[] found = {negativeButton, positiveButton, quantityEditText, quantityEditTextLayout, titleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The same root fills both rootView and rootLayout. A root that is not a ConstraintLayout
        // throws ClassCastException.
        return new AddProductInPackDialogBinding((ConstraintLayout) view, (ConstraintLayout) view, negativeButton, positiveButton, quantityEditText, quantityEditTextLayout, titleTextView);
    }
}
