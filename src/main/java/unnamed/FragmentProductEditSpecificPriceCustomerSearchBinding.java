/*
 * Holds typed references to the customer search screen: app bar with toolbar and title, a cover
 * view, a search view, a title, a progress view and a result list. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind resolves eight children by id, throws
 * on the first one absent, and builds the holder. The root ConstraintLayout fills both rootView
 * and rootLayout, so those fields always name the same object.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_specific_price_customer_search.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditSpecificPriceCustomerSearchBinding {

    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final View coverView;
    public final SearchView customerSearchView;
    public final TextView customerTitleTextView;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    /**
     * Not looked up by id: bind fills it with the root itself, so it equals rootView and getRoot
     * and is never checked in the missing-view loop.
     */
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;

    public FragmentProductEditSpecificPriceCustomerSearchBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, View coverView, SearchView customerSearchView, TextView customerTitleTextView, ProgressView progressView, RecyclerView recyclerView, ConstraintLayout rootLayout, Toolbar toolbar, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coverView = coverView;
        this.customerSearchView = customerSearchView;
        this.customerTitleTextView = customerTitleTextView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditSpecificPriceCustomerSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while false defers attaching to the addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_product_edit_specific_price_customer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditSpecificPriceCustomerSearchBinding bind(View view) {
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        View coverView = view.findViewById(R.id.coverView);
        SearchView customerSearchView = view.findViewById(R.id.customerSearchView);
        TextView customerTitleTextView = view.findViewById(R.id.customerTitleTextView);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // Positions must match found below. With eight entries, a missing customerSearchView at
        // index 2 stops the loop there, and later views are not reported even if they are also
        // missing.
        int[] ids = {R.id.appBarLayout, R.id.coverView, R.id.customerSearchView, R.id.customerTitleTextView, R.id.progressView, R.id.recyclerView, R.id.toolbar, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, coverView, customerSearchView, customerTitleTextView, progressView, recyclerView, toolbar, toolbarTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast twice to fill rootView and rootLayout. The casts run after the checks,
        // so a missing child is reported before a non-ConstraintLayout root would raise
        // ClassCastException.
        return new FragmentProductEditSpecificPriceCustomerSearchBinding((ConstraintLayout) view, appBarLayout, coverView, customerSearchView, customerTitleTextView, progressView, recyclerView, (ConstraintLayout) view, toolbar, toolbarTitleTextView);
    }
}
