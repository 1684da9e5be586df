/*
 * Keeps the root and its fifteen child views of the order-total section as final fields, so
 * callers reach them without another lookup. The constructor only stores each argument in the
 * field of the same name, and getRoot hands back the container. The fourteen text views pair a
 * title with a value for discounts, products, products with tax, shipping, paid, total and
 * wrapping.
 */
package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of res/layout/partial_fragment_order_details_general_order_total.xml, written by hand from the layout: OrderDetailsGeneralFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class OrderTotalBinding {
    public final ConstraintLayout root;
    public final TextView discountTotalTitleTextView;
    public final TextView discountsValueView;
    public final Guideline guideline;
    public final TextView productTotalTitleTextView;
    public final TextView productsValueView;
    public final TextView productTotalWithTaxTitleTextView;
    public final TextView productsWithTaxValueView;
    public final TextView shippingTotalTitleTextView;
    public final TextView shippingValueView;
    public final TextView totalPaidTitleTextView;
    public final TextView paidValueView;
    public final TextView totalTitleView;
    public final TextView totalValueView;
    public final TextView wrappingTotalTitleTextView;
    public final TextView wrappingValueView;

    /**
     * Fourteen parameters share the type TextView, so swapping two of them still compiles and only
     * shows up as a value in the wrong row. No argument is checked for null, so a missing view
     * fails later, where its field is used.
     */
    public OrderTotalBinding(ConstraintLayout root, TextView discountTotalTitleTextView, TextView discountsValueView, Guideline guideline, TextView productTotalTitleTextView, TextView productsValueView, TextView productTotalWithTaxTitleTextView, TextView productsWithTaxValueView, TextView shippingTotalTitleTextView, TextView shippingValueView, TextView totalPaidTitleTextView, TextView paidValueView, TextView totalTitleView, TextView totalValueView, TextView wrappingTotalTitleTextView, TextView wrappingValueView) {
        this.root = root;
        this.discountTotalTitleTextView = discountTotalTitleTextView;
        this.discountsValueView = discountsValueView;
        this.guideline = guideline;
        this.productTotalTitleTextView = productTotalTitleTextView;
        this.productsValueView = productsValueView;
        this.productTotalWithTaxTitleTextView = productTotalWithTaxTitleTextView;
        this.productsWithTaxValueView = productsWithTaxValueView;
        this.shippingTotalTitleTextView = shippingTotalTitleTextView;
        this.shippingValueView = shippingValueView;
        this.totalPaidTitleTextView = totalPaidTitleTextView;
        this.paidValueView = paidValueView;
        this.totalTitleView = totalTitleView;
        this.totalValueView = totalValueView;
        this.wrappingTotalTitleTextView = wrappingTotalTitleTextView;
        this.wrappingValueView = wrappingValueView;
    }

    /**
     * Returns the container given as the first constructor argument, the same object as the root
     * field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
