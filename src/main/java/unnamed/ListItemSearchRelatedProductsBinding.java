/*
 * Builds the holder for a found product that can be added as related. bind looks up and checks the
 * seven children in one pass, throws naming the first missing id, and then casts each found view
 * by position into the constructor. The holder keeps the views as public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_search_related_products.xml (a found product that can be added as
 * related, RelatedProductsAdapter), written by hand from the layout.
 */
public final class ListItemSearchRelatedProductsBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView nameTextView;
    public final ImageView productTypeImageView;
    /**
     * ProgressView is the app's own view type, and bind casts the view at its id to it.
     */
    public final ProgressView progressView;
    public final TextView quantityTextView;
    public final TextView referenceTextView;
    public final TextView retailPriceWithoutTaxTextView;

    /**
     * Parameter order matches the ids array in bind, which casts found views by index into these
     * positions.
     */
    public ListItemSearchRelatedProductsBinding(ConstraintLayout rootView, ImageView imageView, TextView nameTextView,
            ImageView productTypeImageView, ProgressView progressView, TextView quantityTextView, TextView referenceTextView,
            TextView retailPriceWithoutTaxTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.productTypeImageView = productTypeImageView;
        this.progressView = progressView;
        this.quantityTextView = quantityTextView;
        this.referenceTextView = referenceTextView;
        this.retailPriceWithoutTaxTextView = retailPriceWithoutTaxTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ListItemSearchRelatedProductsBinding bind(View view) {
        // The order of this array fixes both the lookup order and the index each view gets in
        // found.
        int[] ids = {R.id.imageView, R.id.nameTextView, R.id.productTypeImageView, R.id.progressView, R.id.quantityTextView,
                R.id.referenceTextView, R.id.retailPriceWithoutTaxTextView};
        View[] found = new View[ids.length];
        // The lookup and the null check share one loop, so the ids after the first missing one are
        // never searched.
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts go by index. A view of another type under one of these ids throws a
        // ClassCastException, and reordering ids without reordering these casts wires the wrong
        // views.
        return new ListItemSearchRelatedProductsBinding((ConstraintLayout) view, (ImageView) found[0], (TextView) found[1],
                (ImageView) found[2], (ProgressView) found[3], (TextView) found[4], (TextView) found[5], (TextView) found[6]);
    }
}
