package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of res/layout/list_item_order_product.xml, written by hand from the layout: OrderDetailsProductsAdapter.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class ListItemOrderProductBinding {
    public final ConstraintLayout root;
    public final TextView ean13Value;
    public final Guideline guideline;
    public final ImageView productImageView;
    public final TextView productName;
    public final TextView quantity;
    public final TextView reference;
    public final TextView totalPriceWithoutTax;

    public ListItemOrderProductBinding(ConstraintLayout root, TextView ean13Value, Guideline guideline, ImageView productImageView, TextView productName, TextView quantity, TextView reference, TextView totalPriceWithoutTax) {
        this.root = root;
        this.ean13Value = ean13Value;
        this.guideline = guideline;
        this.productImageView = productImageView;
        this.productName = productName;
        this.quantity = quantity;
        this.reference = reference;
        this.totalPriceWithoutTax = totalPriceWithoutTax;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
