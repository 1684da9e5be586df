/*
 * Collects the order picking screen's views, an app bar, a content area, a list with placeholder
 * and progress view, a floating action button and a swipe refresh layout, into final fields set
 * once by the constructor, with no lookup or null check of its own.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

/**
 * Views of res/layout/fragment_order_picking.xml, written by hand from the layout: OrderPickingFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class FragmentOrderPickingBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * root and contentLayout share the type ConstraintLayout, so swapping those two arguments
     * compiles and makes getRoot return the inner content area instead of the top view.
     */
    public FragmentOrderPickingBinding(ConstraintLayout root, AppBarLayout appBarLayout, ConstraintLayout contentLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, FloatingActionButton fab, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns whatever was passed first to the constructor, unchecked.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
