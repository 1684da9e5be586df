/*
 * Typed holder for the root and eleven child views of the select-attributes layout, so callers
 * reach them as fields instead of repeated lookups. There are two ways in: inflate builds a new
 * view from the layout and passes it to bind, while bind takes a view that already exists. bind
 * finds every child by id, fails on the first one that is missing, then builds the holder. It
 * casts the view it is given to ConstraintLayout for the root. Once built, the holder only reads
 * its fields, and getRoot hands back that same root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_select_attributes.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class EditSelectAttributesBinding {

    /**
     * The view passed to bind, which is the layout's top view; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final ImageView selectedAttributesImageView;
    public final ConstraintLayout selectedAttributesLayout;
    public final TextView selectedAttributesTextView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;

    /**
     * The parameters follow the field order. Two ConstraintLayouts and several TextViews share a
     * type, so swapping them in a call would still compile but wire the wrong views.
     */
    public EditSelectAttributesBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ConstraintLayout contentLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, ImageView selectedAttributesImageView, ConstraintLayout selectedAttributesLayout, TextView selectedAttributesTextView, CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.selectedAttributesImageView = selectedAttributesImageView;
        this.selectedAttributesLayout = selectedAttributesLayout;
        this.selectedAttributesTextView = selectedAttributesTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView fails.
     */
    public static EditSelectAttributesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. That root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_product_edit_select_attributes, parent, false);
        // The view is added to the parent separately, only when asked, so the same returned root
        // serves both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static EditSelectAttributesBinding bind(View view) {
        // Each lookup searches this view and its descendants. A null result is caught by the check
        // below. A view of a different class fails at the assignment with a ClassCastException.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView selectedAttributesImageView = view.findViewById(R.id.selectedAttributesImageView);
        ConstraintLayout selectedAttributesLayout = view.findViewById(R.id.selectedAttributesLayout);
        TextView selectedAttributesTextView = view.findViewById(R.id.selectedAttributesTextView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // ids and found are parallel arrays: ids[i] is the id looked up for found[i]. Their order
        // must stay the same, or the error names the wrong id. For example, with only the toolbar
        // missing, the loop stops at i = 9 and reports R.id.toolbar.
        int[] ids = {R.id.appBarLayout, R.id.contentLayout, R.id.placeholder, R.id.progressView, R.id.recyclerView, R.id.selectedAttributesImageView, R.id.selectedAttributesLayout, R.id.selectedAttributesTextView, R.id.swipeRefreshLayout, R.id.toolbar, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, contentLayout, placeholder, progressView, recyclerView, selectedAttributesImageView, selectedAttributesLayout, selectedAttributesTextView, swipeRefreshLayout, toolbar, toolbarTitleTextView};
        // The loop ends at the first null, so only one missing view is reported even if several
        // are absent.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the full "package:id/name" form of the id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // If the layout's root is not a ConstraintLayout, this cast throws a ClassCastException.
        return new EditSelectAttributesBinding((ConstraintLayout) view, appBarLayout, contentLayout, placeholder, progressView, recyclerView, selectedAttributesImageView, selectedAttributesLayout, selectedAttributesTextView, swipeRefreshLayout, toolbar, toolbarTitleTextView);
    }
}
