/*
 * Holds a customer row's ConstraintLayout root and six child views. The constructor stores them
 * unchecked, and getRoot returns the row root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of list_item_customer (a row of the customers list), written by hand from the layout.
 */
public final class ListItemCustomerBinding {
    public final ConstraintLayout rootView;
    public final TextView addDateTextView;
    public final ImageView emailImageView;
    /**
     * A guideline only positions other views and displays nothing, so this field carries no data.
     */
    public final Guideline guideline;
    public final TextView nameTextView;
    public final TextView ordersCountTextView;
    public final TextView ordersTotalTextView;

    /**
     * The arguments are positional and several share the TextView type. Swapping two of them, for
     * example ordersCountTextView and ordersTotalTextView, still compiles but shows each value in
     * the other's view.
     */
    public ListItemCustomerBinding(ConstraintLayout root, TextView addDateTextView, ImageView emailImageView, Guideline guideline, TextView nameTextView, TextView ordersCountTextView, TextView ordersTotalTextView) {
        this.rootView = root;
        this.addDateTextView = addDateTextView;
        this.emailImageView = emailImageView;
        this.guideline = guideline;
        this.nameTextView = nameTextView;
        this.ordersCountTextView = ordersCountTextView;
        this.ordersTotalTextView = ordersTotalTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
