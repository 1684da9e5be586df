/*
 * Holds typed references to the features edit layout: a root ConstraintLayout, an inner
 * contentLayout, the add button, app bar, placeholder, progress view, list and swipe-refresh
 * container. inflate inflates the layout against an optional parent and hands the root to bind.
 * bind resolves the seven children by id, throws on the first one absent, and then builds the
 * holder with the root cast to ConstraintLayout. rootView and contentLayout share a type, so only
 * their position in the constructor tells them apart.
 */
package unnamed;

import android.view.View;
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
 * Views of res/layout/fragment_product_edit_features.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditFeaturesBinding {

    public final ConstraintLayout rootView;
    public final FloatingActionButton addFeatureButton;
    public final AppBarLayout appBarLayout;
    /**
     * A child found by its own id, not the root; swapping it with rootView in a call would still
     * compile because both are ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    public FragmentProductEditFeaturesBinding(ConstraintLayout rootView, FloatingActionButton addFeatureButton, AppBarLayout appBarLayout, ConstraintLayout contentLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.addFeatureButton = addFeatureButton;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params of the parent's
        // type without adding it. Adding is done below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_product_edit_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditFeaturesBinding bind(View view) {
        FloatingActionButton addFeatureButton = view.findViewById(R.id.addFeatureButton);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Entry i of ids names entry i of found. For example, if only swipeRefreshLayout is
        // missing, the loop runs through index 6 and the message names that id's resource name.
        int[] ids = {R.id.addFeatureButton, R.id.appBarLayout, R.id.contentLayout, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.swipeRefreshLayout};
        View[] found = {addFeatureButton, appBarLayout, contentLayout, placeholder, progressView, recyclerView, swipeRefreshLayout};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast comes after the checks, so a missing child is reported before a root of another
        // type would raise ClassCastException.
        return new FragmentProductEditFeaturesBinding((ConstraintLayout) view, addFeatureButton, appBarLayout, contentLayout, placeholder, progressView, recyclerView, swipeRefreshLayout);
    }
}
