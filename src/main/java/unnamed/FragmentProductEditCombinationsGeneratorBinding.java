/*
 * Holds typed references to the five child views of the combinations generator layout plus its
 * root. inflate inflates the layout, optionally adds it to the parent, and passes the root to
 * bind. bind resolves every child by id and stops at the first missing one; only then does it cast
 * the root to ConstraintLayout and build the holder. There is no single-argument inflate here, so
 * callers always supply a parent argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_combinations_generator.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditCombinationsGeneratorBinding {

    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;

    public FragmentProductEditCombinationsGeneratorBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ProgressView progressView, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditCombinationsGeneratorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater give the root the parent's layout params
        // without attaching it. The manual addView below means attachToParent true with a null
        // parent ends in a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_product_edit_combinations_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditCombinationsGeneratorBinding bind(View view) {
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ProgressView progressView = view.findViewById(R.id.progressView);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        // Order decides which id is reported: if both progressView and toolbar were absent, the
        // message names progressView because it comes first here. The two arrays must keep the
        // same order.
        int[] ids = {R.id.appBarLayout, R.id.progressView, R.id.recyclerView, R.id.toolbar, R.id.toolbarTitleTextView};
        View[] found = {appBarLayout, progressView, recyclerView, toolbar, toolbarTitleTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentProductEditCombinationsGeneratorBinding((ConstraintLayout) view, appBarLayout, progressView, recyclerView, toolbar, toolbarTitleTextView);
    }
}
