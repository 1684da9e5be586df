/*
 * Holds typed references to the views of the customization fields screen. inflate builds the
 * layout and passes its root to bind, which looks up every child by id, stops at a missing one,
 * and wraps the root and the six children in one instance. Callers use getRoot as the fragment's
 * content view and reach the list, add button, placeholder, progress and refresh views through the
 * public final fields.
 */
package unnamed;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
 * Views of res/layout/fragment_product_edit_customization_fields.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ProductCustomizationFieldsBinding {

    public final CoordinatorLayout rootView;
    public final FloatingActionButton addCustomizationFieldButton;
    public final AppBarLayout appBarLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    public ProductCustomizationFieldsBinding(CoordinatorLayout rootView, FloatingActionButton addCustomizationFieldButton, AppBarLayout appBarLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.addCustomizationFieldButton = addCustomizationFieldButton;
        this.appBarLayout = appBarLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The view passed to bind, i.e. the layout's CoordinatorLayout root.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ProductCustomizationFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the root get layout params from
        // the parent, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_product_edit_customization_fields, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ProductCustomizationFieldsBinding bind(View view) {
        FloatingActionButton addCustomizationFieldButton = view.findViewById(R.id.addCustomizationFieldButton);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // ids and found are parallel arrays in the same order, so the i-th id names the i-th
        // lookup.
        int[] ids = {R.id.addCustomizationFieldButton, R.id.appBarLayout, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.swipeRefreshLayout};
        View[] found = {addCustomizationFieldButton, appBarLayout, placeholder, progressView, recyclerView, swipeRefreshLayout};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // The ids array order picks which view is reported. If both placeholder and
                // recyclerView are missing, only placeholder's full resource name appears.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
        return new ProductCustomizationFieldsBinding((CoordinatorLayout) view, addCustomizationFieldButton, appBarLayout, placeholder, progressView, recyclerView, swipeRefreshLayout);
    }
}
