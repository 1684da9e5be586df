/*
 * Holds the views of the related products screen so that callers reach them as fields instead of
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each view
 * by id and throws, naming the first view it cannot find, before any field is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_related_products.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class RelatedProductsBinding {

    /**
     * The layout root itself. bind casts it, and getRoot returns it for the fragment to show.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton floatingActionButton;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContentLayout;
    public final TextView toolbarTitleTextView;

    public RelatedProductsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FloatingActionButton floatingActionButton, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ConstraintLayout toolbarContentLayout, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.floatingActionButton = floatingActionButton;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarContentLayout = toolbarContentLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RelatedProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout's own root
        // and not the parent. That root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_related_products, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static RelatedProductsBinding bind(View view) {
        // Each lookup searches the whole tree under the root, and a view that is not found comes
        // back null.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        FloatingActionButton floatingActionButton = view.findViewById(R.id.floatingActionButton);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ConstraintLayout toolbarContentLayout = view.findViewById(R.id.toolbarContentLayout);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // The two arrays are kept in the same order, so ids[i] names the view in found[i].
        // Checking in that order reports the first missing one, for example the placeholder when
        // only it is absent.
        int[] ids = {R.id.appBarLayout, R.id.floatingActionButton, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.swipeRefreshLayout, R.id.toolbar, R.id.toolbarContentLayout, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, floatingActionButton, placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar, toolbarContentLayout, toolbarTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the full package, type and entry name of the id, which is
                // readable in a crash log.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        return new RelatedProductsBinding((ConstraintLayout) view, appBarLayout, floatingActionButton, placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar, toolbarContentLayout, toolbarTitleTextView);
    }
}
