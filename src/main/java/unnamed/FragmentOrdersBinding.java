/*
 * Exposes the orders page's list, placeholder, scroll-to-top button, sync view and tax text view,
 * either by inflating the layout or by binding a tree inflated elsewhere. bind checks the five
 * child ids in one loop over parallel arrays and casts the root only after all five were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_orders.xml (the Orders page of the main screen), written by hand from
 * the layout; the root is the swipe refresh layout, held as root and again as swipeRefresh.
 */
public final class FragmentOrdersBinding {
    public final CustomSwipeRefreshLayout root;
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;
    public final Button scrollingTopButton;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final SyncView syncView;
    public final TextView taxExcludedTextView;

    public FragmentOrdersBinding(CustomSwipeRefreshLayout root, Placeholder placeholder, RecyclerView recyclerView,
            Button scrollingTopButton, CustomSwipeRefreshLayout swipeRefresh, SyncView syncView, TextView taxExcludedTextView) {
        this.root = root;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.scrollingTopButton = scrollingTopButton;
        this.swipeRefresh = swipeRefresh;
        this.syncView = syncView;
        this.taxExcludedTextView = taxExcludedTextView;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists; pass attachToParent false for a detached view, in
     * which case parent may be null.
     */
    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentOrdersBinding bind(View view) {
        // ids and found share indexes, and the casts in the return read found[0] to found[4] by
        // position, so adding or reordering an id means changing both this array and those
        // indexes.
        int[] ids = {R.id.placeholder, R.id.recyclerView, R.id.scrollingTopButton, R.id.syncView, R.id.taxExcludedTextView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A root other than CustomSwipeRefreshLayout fails with a ClassCastException here, after
        // all children were found.
        CustomSwipeRefreshLayout root = (CustomSwipeRefreshLayout) view;
        // Index 3 is the sync view and 4 the tax text view; the cast root fills both the first and
        // the fifth argument.
        return new FragmentOrdersBinding(root, (Placeholder) found[0], (RecyclerView) found[1], (Button) found[2], root,
                (SyncView) found[3], (TextView) found[4]);
    }
}
