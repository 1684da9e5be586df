/*
 * Holds typed references to the views of one inflated layout. inflate creates the view tree from
 * the layout resource and hands its root to bind. bind looks each child up by id, fails on the
 * first one missing and passes them all to the constructor. getRoot returns the top view.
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
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_pack_product_add.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class SearchProductsToAddToPackBinding {

    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * bind passes the root view here as well, so this field and rootView are the same object; it
     * is never looked up by id.
     */
    public final ConstraintLayout constraintLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarTitleLayout;
    public final TextView toolbarTitleTextView;

    public SearchProductsToAddToPackBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar, ConstraintLayout toolbarTitleLayout, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    /**
     * The same view that bind received, or that inflate created.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SearchProductsToAddToPackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply the root's layout params. The
        // root is attached separately below, so a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.fragment_product_edit_pack_product_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already be attached, so a missing view throws while the
        // root stays in the parent.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static SearchProductsToAddToPackBinding bind(View view) {
        // findViewById searches this view and its descendants. A view whose type differs from the
        // variable's throws ClassCastException on assignment.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SearchView searchView = view.findViewById(R.id.searchView);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ConstraintLayout toolbarTitleLayout = view.findViewById(R.id.toolbarTitleLayout);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // ids and found must stay in the same order, since index i pairs each id with its view. A
        // new view needs an entry in both arrays.
        int[] ids = {R.id.appBarLayout, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.searchView, R.id.toolbar, R.id.toolbarTitleLayout, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, placeholder, progressView, recyclerView, searchView, toolbar, toolbarTitleLayout, toolbarTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the id's full package:type/entry name, which identifies
                // which view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new SearchProductsToAddToPackBinding((ConstraintLayout) view, appBarLayout, (ConstraintLayout) view, placeholder, progressView, recyclerView, searchView, toolbar, toolbarTitleLayout, toolbarTitleTextView);
    }
}
