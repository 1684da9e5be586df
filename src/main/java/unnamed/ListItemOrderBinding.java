/*
 * Builds a typed view set for one order row. inflate creates the row detached from the parent,
 * adds it when asked, and passes it to bind. bind looks up thirteen children by id, stops at the
 * first absent one, and casts each found view by its position in the id array. The row root fills
 * two fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;

/** Views of res/layout/list_item_order.xml (a row of the orders list, OrderListAdapter). */
public final class ListItemOrderBinding {
    public final ConstraintLayout root;
    public final Barrier barrier;
    public final TextView carrierNameTextView;
    public final TextView carrierTextView;
    public final CheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final TextView dateTimeTextView;
    public final Guideline guideline;
    public final TextView idTextView;
    public final TextView nameTextView;
    public final TextView productsCountTextView;
    public final TextView referenceTextView;
    /**
     * bind passes the row root here as well, so this field is the same object as root and has no
     * lookup of its own.
     */
    public final ConstraintLayout rootLayout;
    public final TextView statusTextView;
    public final TextView totalTextView;

    /**
     * All fifteen arguments are positional and many share a type, so the order here must match the
     * casts in bind exactly.
     */
    public ListItemOrderBinding(ConstraintLayout root, Barrier barrier, TextView carrierNameTextView, TextView carrierTextView,
            CheckBox checkBox, ConstraintLayout contentLayout, TextView dateTimeTextView, Guideline guideline, TextView idTextView,
            TextView nameTextView, TextView productsCountTextView, TextView referenceTextView, ConstraintLayout rootLayout,
            TextView statusTextView, TextView totalTextView) {
        this.root = root;
        this.barrier = barrier;
        this.carrierNameTextView = carrierNameTextView;
        this.carrierTextView = carrierTextView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.dateTimeTextView = dateTimeTextView;
        this.guideline = guideline;
        this.idTextView = idTextView;
        this.nameTextView = nameTextView;
        this.productsCountTextView = productsCountTextView;
        this.referenceTextView = referenceTextView;
        this.rootLayout = rootLayout;
        this.statusTextView = statusTextView;
        this.totalTextView = totalTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating detached keeps the returned view as the row itself, so bind searches and casts the
     * row and not the parent.
     */
    public static ListItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must exist; the first missing one is named in the exception. */
    public static ListItemOrderBinding bind(View view) {
        // Thirteen ids follow the constructor's order, leaving out root and rootLayout. Every
        // found[i] cast below depends on this order, so inserting an id shifts all later indices.
        int[] ids = {R.id.barrier, R.id.carrierNameTextView, R.id.carrierTextView, R.id.checkBox, R.id.contentLayout,
                R.id.dateTimeTextView, R.id.guideline, R.id.idTextView, R.id.nameTextView, R.id.productsCountTextView,
                R.id.referenceTextView, R.id.statusTextView, R.id.totalTextView};
        View[] found = new View[ids.length];
        // The lookup and the check share one pass, so searching stops at the first missing view.
        // For example, if checkBox is absent, the pass throws at i = 3 and contentLayout and the
        // later ids are never searched.
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        ConstraintLayout root = (ConstraintLayout) view;
        // Index 11 goes to statusTextView and index 12 to totalTextView, and root is passed a
        // second time as rootLayout. A view whose id matches but whose class differs from the cast
        // throws ClassCastException here.
        return new ListItemOrderBinding(root, (Barrier) found[0], (TextView) found[1], (TextView) found[2], (CheckBox) found[3],
                (ConstraintLayout) found[4], (TextView) found[5], (Guideline) found[6], (TextView) found[7], (TextView) found[8],
                (TextView) found[9], (TextView) found[10], root, (TextView) found[11], (TextView) found[12]);
    }
}
