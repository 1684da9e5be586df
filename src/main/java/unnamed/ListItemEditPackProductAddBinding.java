/*
 * Builds a typed view set for one product row. inflate creates the row from its layout, optionally
 * adds it to the parent, and hands it to bind. bind finds all seven children by id, refuses to
 * build a binding if any is absent, and wraps them with the row as root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_edit_pack_product_add.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ListItemEditPackProductAddBinding {

    public final ConstraintLayout rootView;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView nameTextView;
    public final TextView offlineTextView;
    public final TextView quantityTextView;
    public final TextView referenceTextView;
    public final TextView retailPriceWithoutTaxTextView;

    public ListItemEditPackProductAddBinding(ConstraintLayout rootView, Guideline guideline, ImageView imageView, TextView nameTextView, TextView offlineTextView, TextView quantityTextView, TextView referenceTextView, TextView retailPriceWithoutTaxTextView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.offlineTextView = offlineTextView;
        this.quantityTextView = quantityTextView;
        this.referenceTextView = referenceTextView;
        this.retailPriceWithoutTaxTextView = retailPriceWithoutTaxTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemEditPackProductAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout parameters while the
        // returned view is still the row itself. With attach set to true, inflate would return the
        // parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.list_item_edit_pack_product_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the row is already in the parent before bind runs, so a
        // missing view throws after the row has been added.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ListItemEditPackProductAddBinding bind(View view) {
        // All seven lookups run before any check, so every findViewById call happens even when an
        // early one has already returned null.
        Guideline guideline = view.findViewById(R.id.guideline);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView nameTextView = view.findViewById(R.id.nameTextView);
        TextView offlineTextView = view.findViewById(R.id.offlineTextView);
        TextView quantityTextView = view.findViewById(R.id.quantityTextView);
        TextView referenceTextView = view.findViewById(R.id.referenceTextView);
        TextView retailPriceWithoutTaxTextView = view.findViewById(R.id.retailPriceWithoutTaxTextView);
        // ids and found are paired by index in the loop below, so both arrays must list the views
        // in the same order and length for the message to name the right id.
        int[] ids = {R.id.guideline, R.id.imageView, R.id.nameTextView, R.id.offlineTextView, R.id.quantityTextView, R.id.referenceTextView, R.id.retailPriceWithoutTaxTextView};
        View[] found = {guideline, imageView, nameTextView, offlineTextView, quantityTextView, referenceTextView, retailPriceWithoutTaxTextView};
        // The scan follows declaration order and throws on the first null, so only one view is
        // reported. For example, if offlineTextView and quantityTextView are both absent, the scan
        // stops at i = 3 and names offlineTextView.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast requires the row root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ListItemEditPackProductAddBinding((ConstraintLayout) view, guideline, imageView, nameTextView, offlineTextView, quantityTextView, referenceTextView, retailPriceWithoutTaxTextView);
    }
}
