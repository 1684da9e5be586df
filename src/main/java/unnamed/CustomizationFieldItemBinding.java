package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_product_customization_field.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class CustomizationFieldItemBinding {

    public final ConstraintLayout rootView;
    public final TextView labelTextView;
    public final TextView requiredTextView;
    public final TextView typeTextView;

    public CustomizationFieldItemBinding(ConstraintLayout rootView, TextView labelTextView, TextView requiredTextView, TextView typeTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.requiredTextView = requiredTextView;
        this.typeTextView = typeTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomizationFieldItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_product_customization_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static CustomizationFieldItemBinding bind(View view) {
        TextView labelTextView = view.findViewById(R.id.labelTextView);
        TextView requiredTextView = view.findViewById(R.id.requiredTextView);
        TextView typeTextView = view.findViewById(R.id.typeTextView);
        int[] ids = {R.id.labelTextView, R.id.requiredTextView, R.id.typeTextView};
        View[] found = {labelTextView, requiredTextView, typeTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new CustomizationFieldItemBinding((ConstraintLayout) view, labelTextView, requiredTextView, typeTextView);
    }
}
