/*
 * Builds the holder for a related-product row. inflate creates the row from its layout, adds it to
 * the parent only when asked, and hands it to bind. bind finds all nine children by id, checks
 * them in a fixed order, throws naming the first one missing, and casts the row to
 * ConstraintLayout for the holder's root. The holder keeps the views as public final fields for
 * the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_related_products.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ListItemRelatedProductsBinding {

    public final ConstraintLayout rootView;
    public final ImageView deleteImageView;
    /**
     * This ProgressBar and deleteImageView are separate views in the same row.
     */
    public final ProgressBar deletingProgressBar;
    /**
     * A Guideline is an invisible ConstraintLayout helper that only gives other views a line to
     * align to. bind still requires it to be present.
     */
    public final Guideline guideline;
    public final TextView nameTextView;
    public final ImageView productIcon;
    public final ImageView productTypeImageView;
    public final TextView quantityTextView;
    public final TextView referenceTextView;
    public final TextView retailPriceWithoutTaxTextView;

    /**
     * Arguments are matched by position only. Three ImageViews and four TextViews share types, so
     * a swapped argument compiles but wires the wrong view.
     */
    public ListItemRelatedProductsBinding(ConstraintLayout rootView, ImageView deleteImageView, ProgressBar deletingProgressBar, Guideline guideline, TextView nameTextView, ImageView productIcon, ImageView productTypeImageView, TextView quantityTextView, TextView referenceTextView, TextView retailPriceWithoutTaxTextView) {
        this.rootView = rootView;
        this.deleteImageView = deleteImageView;
        this.deletingProgressBar = deletingProgressBar;
        this.guideline = guideline;
        this.nameTextView = nameTextView;
        this.productIcon = productIcon;
        this.productTypeImageView = productTypeImageView;
        this.quantityTextView = quantityTextView;
        this.referenceTextView = referenceTextView;
        this.retailPriceWithoutTaxTextView = retailPriceWithoutTaxTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attach set to false returns the row itself, which bind needs as its root.
     * When attachToParent is true, parent must be non-null for addView to work.
     */
    public static ListItemRelatedProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_related_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ListItemRelatedProductsBinding bind(View view) {
        // All nine lookups run before any check, so a missing view is reported only after every id
        // has been searched.
        ImageView deleteImageView = view.findViewById(R.id.deleteImageView);
        ProgressBar deletingProgressBar = view.findViewById(R.id.deletingProgressBar);
        Guideline guideline = view.findViewById(R.id.guideline);
        TextView nameTextView = view.findViewById(R.id.nameTextView);
        ImageView productIcon = view.findViewById(R.id.productIcon);
        ImageView productTypeImageView = view.findViewById(R.id.productTypeImageView);
        TextView quantityTextView = view.findViewById(R.id.quantityTextView);
        TextView referenceTextView = view.findViewById(R.id.referenceTextView);
        TextView retailPriceWithoutTaxTextView = view.findViewById(R.id.retailPriceWithoutTaxTextView);
        // ids and found are index-aligned, and each entry pairs an id with the view looked up for
        // it. A view added to one array must go in at the same position in the other.
        int[] ids = {R.id.deleteImageView, R.id.deletingProgressBar, R.id.guideline, R.id.nameTextView, R.id.productIcon, R.id.productTypeImageView, R.id.quantityTextView, R.id.referenceTextView, R.id.retailPriceWithoutTaxTextView};
        View[] found = {deleteImageView, deletingProgressBar, guideline, nameTextView, productIcon, productTypeImageView, quantityTextView, referenceTextView, retailPriceWithoutTaxTextView};
        // Checking in array order means that if, say, guideline and quantityTextView are both
        // absent, the exception names guideline.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast throws a ClassCastException if the row's root is not a ConstraintLayout.
        return new ListItemRelatedProductsBinding((ConstraintLayout) view, deleteImageView, deletingProgressBar, guideline, nameTextView, productIcon, productTypeImageView, quantityTextView, referenceTextView, retailPriceWithoutTaxTextView);
    }
}
