/*
 * Wraps the inflated categories-assigned layout so a caller can reach its eight child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up every child by id, rejects the tree if any
 * child is absent, and then builds the holder. bind can also be called directly on a tree inflated
 * elsewhere. The holder keeps only references to views it does not create, so it is tied to that
 * view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_categories_assigned.xml, written by hand from the layout (no ViewBinding
 * generation): the fields are named after the view ids.
 */
public final class FragmentProductEditCategoriesAssignedBinding {

    /**
     * The same object bind received as its argument, so getRoot returns the top of the inflated
     * tree rather than a child found by id.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton assignCategoriesButton;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;

    public FragmentProductEditCategoriesAssignedBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FloatingActionButton assignCategoriesButton, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.assignCategoriesButton = assignCategoriesButton;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditCategoriesAssignedBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // own layout attributes from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentProductEditCategoriesAssignedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so that the root gets layout params of the
        // parent's type, and false keeps the inflater from attaching it. Attaching is done by hand
        // just below, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_product_edit_categories_assigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditCategoriesAssignedBinding bind(View view) {
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        FloatingActionButton assignCategoriesButton = view.findViewById(R.id.assignCategoriesButton);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // The ids and found arrays are index-aligned: entry i of found must be the lookup for
        // entry i of ids, or a missing view would be reported under the wrong name.
        int[] ids = {R.id.appBarLayout, R.id.assignCategoriesButton, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.swipeRefreshLayout, R.id.toolbar, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, assignCategoriesButton, placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar, toolbarTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast runs only after every child was found, so a missing child is reported before a
        // root of another type would raise ClassCastException.
        return new FragmentProductEditCategoriesAssignedBinding((ConstraintLayout) view, appBarLayout, assignCategoriesButton, placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar, toolbarTitleTextView);
    }
}
