/*
 * Builds the products page binding from an inflated layout by finding ten child views by id and
 * casting each to its field type. bind checks the ids in array order and stops with a
 * NullPointerException naming the first absent one, so a binding exists only when all ten are
 * present. The view handed to bind must itself be the swipe refresh layout, since no id lookup is
 * made for it. The public constructor stores whatever it is given, so callers that skip bind get
 * no checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem;

/**
 * Views of res/layout/fragment_products.xml (the products page). Written by hand from the layout;
 * the root view is the swipe refresh layout, passed as root and again as swipeRefreshLayout.
 */
public final class FragmentProductsBinding {

    /**
     * Same object as swipeRefreshLayout whenever the binding comes from bind.
     */
    public final CustomSwipeRefreshLayout rootView;
    public final FloatingActionButtonMenuItem addProductButton;
    public final ConstraintLayout contentLayout;
    public final View coverView;
    public final Placeholder placeholder;
    public final FloatingActionButtonMenu productsFloatingActionButtonMenu;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final FloatingActionButtonMenuItem scanBarcodeButton;
    public final Button scrollingTopButton;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final SyncView syncView;

    /**
     * Stores each argument as given, with no null or type checks; bind is the path that validates
     * them first.
     */
    public FragmentProductsBinding(CustomSwipeRefreshLayout rootView, FloatingActionButtonMenuItem addProductButton,
            ConstraintLayout contentLayout, View coverView, Placeholder placeholder,
            FloatingActionButtonMenu productsFloatingActionButtonMenu, ProgressView progressView,
            RecyclerView recyclerView, FloatingActionButtonMenuItem scanBarcodeButton, Button scrollingTopButton,
            CustomSwipeRefreshLayout swipeRefreshLayout, SyncView syncView) {
        this.rootView = rootView;
        this.addProductButton = addProductButton;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.placeholder = placeholder;
        this.productsFloatingActionButtonMenu = productsFloatingActionButtonMenu;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.scanBarcodeButton = scanBarcodeButton;
        this.scrollingTopButton = scrollingTopButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncView = syncView;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; the inflater
     * itself never attaches, since false is passed to it.
     */
    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductsBinding bind(View view) {
        // The order of ids is the order of found[] indexes in the constructor call below: 0 is
        // addProductButton, 4 the menu, 8 scrollingTopButton, 9 syncView. Reordering one without
        // the other casts a view to the wrong type and fails with ClassCastException.
        int[] ids = {R.id.addProductButton, R.id.contentLayout, R.id.coverView, R.id.placeholder,
                R.id.productsFloatingActionButtonMenu, R.id.progressView, R.id.recyclerView, R.id.scanBarcodeButton,
                R.id.scrollingTopButton, R.id.syncView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                // getResourceName gives the full resource name (package, type and entry), so the
                // message identifies the id in the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // If the root view is not a CustomSwipeRefreshLayout, this cast throws ClassCastException;
        // it runs only after all ten lookups have succeeded.
        CustomSwipeRefreshLayout root = (CustomSwipeRefreshLayout) view;
        return new FragmentProductsBinding(root, (FloatingActionButtonMenuItem) found[0], (ConstraintLayout) found[1],
                found[2], (Placeholder) found[3], (FloatingActionButtonMenu) found[4], (ProgressView) found[5],
                (RecyclerView) found[6], (FloatingActionButtonMenuItem) found[7], (Button) found[8], root,
                (SyncView) found[9]);
    }
}
