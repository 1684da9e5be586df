/*
 * Holds the views of the connection list screen and exposes the root layout, the list, the
 * floating button and the swipe-refresh layout as final fields.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ConnectionListViews {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Views are matched by position. Both the first and third arguments are ConstraintLayout, so
     * swapping rootLayout and contentLayout still compiles but stores the wrong root.
     */
    public ConnectionListViews(ConstraintLayout rootLayout, AppBarLayout appBarLayout, ConstraintLayout contentLayout, Placeholder placeholder,
                               ProgressView progressView, RecyclerView recyclerView, FloatingActionButton fab,
                               CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
