/*
 * Holds the views of one abandoned cart row so that an adapter can fill them without looking each
 * one up again. The constructor only stores the references it is given, and getRoot hands back the
 * row's root layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of list_item_abandoned_cart (a row of the abandoned carts list), written by hand from the layout.
 */
public final class AbandonedCartItemBinding {
    public final ConstraintLayout rootView;
    public final TextView addDateTextView;
    public final TextView cartTotalTextView;
    public final TextView customerNameTextView;
    /**
     * Kept as a field although it shows no data; a Guideline only positions the other views inside
     * the constraint layout.
     */
    public final Guideline guideline;
    public final TextView productsCountTextView;

    public AbandonedCartItemBinding(ConstraintLayout root, TextView addDateTextView, TextView cartTotalTextView, TextView customerNameTextView, Guideline guideline, TextView productsCountTextView) {
        this.rootView = root;
        this.addDateTextView = addDateTextView;
        this.cartTotalTextView = cartTotalTextView;
        this.customerNameTextView = customerNameTextView;
        this.guideline = guideline;
        this.productsCountTextView = productsCountTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
