/*
 * Exposes the three views of the payments tab as fields, built either by inflating the layout or
 * by binding a view that already exists. inflate never lets the inflater attach the root: it adds
 * the root to the parent itself when asked, then hands it to bind. bind looks up each child by id
 * before calling the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_order_details_payments.xml (the Payments tab of the order details),
 * written by hand from the layout. header follows the app bar's offset.
 */
public final class OrderDetailsPaymentsBinding {
    public final ConstraintLayout root;
    public final View header;
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;

    public OrderDetailsPaymentsBinding(ConstraintLayout root, View header, Placeholder placeholder, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OrderDetailsPaymentsBinding inflate(LayoutInflater inflater) {
        // With no parent the root is not attached, and no parent layout params are applied to it.
        return inflate(inflater, null, false);
    }

    public static OrderDetailsPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root itself. With
        // true it would return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_order_details_payments, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static OrderDetailsPaymentsBinding bind(View view) {
        // The order of ids fixes the indexes read at the end: 0 is header, 1 is placeholder, 2 is
        // recyclerView.
        int[] ids = {R.id.header, R.id.placeholder, R.id.recyclerView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // view itself must be a ConstraintLayout. A found view of another type makes its cast
        // throw ClassCastException.
        return new OrderDetailsPaymentsBinding((ConstraintLayout) view, found[0], (Placeholder) found[1], (RecyclerView) found[2]);
    }
}
