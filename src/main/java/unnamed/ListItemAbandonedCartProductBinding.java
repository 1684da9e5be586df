/*
 * Turns an inflated row view into typed references. bind looks up five child views by id in a
 * fixed order and, only when every one is found, wraps them together with the row itself as root.
 * The fields are final and set once by the constructor, so a binding stays tied to one row view
 * for its whole life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_abandoned_cart_product.xml (a product of an abandoned cart), written by
 * hand from the layout; AbandonedCartProductsAdapter binds its rows with it.
 */
public final class ListItemAbandonedCartProductBinding {
    public final ConstraintLayout root;
    public final ImageView productImageView;
    public final TextView productName;
    public final TextView quantity;
    public final TextView reference;
    public final TextView totalPriceWithoutTax;

    /**
     * Stores the views exactly as given and checks none of them, so a binding built directly here
     * with a null argument simply holds that null.
     */
    public ListItemAbandonedCartProductBinding(ConstraintLayout root, ImageView productImageView, TextView productName,
            TextView quantity, TextView reference, TextView totalPriceWithoutTax) {
        this.root = root;
        this.productImageView = productImageView;
        this.productName = productName;
        this.quantity = quantity;
        this.reference = reference;
        this.totalPriceWithoutTax = totalPriceWithoutTax;
    }

    /** Every view is required: a missing one is named in the exception. */
    public static ListItemAbandonedCartProductBinding bind(View itemView) {
        // missingId always holds the id about to be looked up, and each nested step advances it
        // before its own findViewById, so the throw below names exactly the lookup that failed.
        // For example, if the image and name are found but the quantity is not, missingId is
        // R.id.quantityTextView when the exception is built.
        int missingId = R.id.productImageView;
        ImageView productImageView = itemView.findViewById(R.id.productImageView);
        if (productImageView != null) {
            missingId = R.id.productNameTextView;
            TextView productName = itemView.findViewById(R.id.productNameTextView);
            if (productName != null) {
                missingId = R.id.quantityTextView;
                TextView quantity = itemView.findViewById(R.id.quantityTextView);
                if (quantity != null) {
                    missingId = R.id.referenceTextView;
                    TextView reference = itemView.findViewById(R.id.referenceTextView);
                    if (reference != null) {
                        missingId = R.id.totalPriceWithoutTaxTextView;
                        TextView totalPriceWithoutTax = itemView.findViewById(R.id.totalPriceWithoutTaxTextView);
                        if (totalPriceWithoutTax != null) {
                            // The cast requires the row's root view to be a ConstraintLayout; any
                            // other root type throws ClassCastException instead of the
                            // missing-view message.
                            return new ListItemAbandonedCartProductBinding((ConstraintLayout) itemView, productImageView,
                                    productName, quantity, reference, totalPriceWithoutTax);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
