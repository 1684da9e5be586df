package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

/**
 * Binding of a list page, written by hand from its layouts: fragment_abandoned_carts (swipe refresh root with
 * content layout, progress view, placeholder, list, scroll-to-top button and sync view) and
 * fragment_customer_orders (a scroll view root with just the placeholder and the list; the other views are
 * null there).
 */
public final class ListFragmentBinding {
    public final View rootView;
    public final ConstraintLayout contentLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final Button scrollingTopButton;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final SyncView syncView;

    public ListFragmentBinding(CustomSwipeRefreshLayout root, ConstraintLayout contentLayout, Placeholder placeholder, ProgressView progressView,
                            RecyclerView recyclerView, Button scrollingTopButton, CustomSwipeRefreshLayout swipeRefreshLayout, SyncView syncView) {
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.scrollingTopButton = scrollingTopButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncView = syncView;
    }

    public ListFragmentBinding(View root, Placeholder placeholder, RecyclerView recyclerView) {
        this.rootView = root;
        this.contentLayout = null;
        this.placeholder = placeholder;
        this.progressView = null;
        this.recyclerView = recyclerView;
        this.scrollingTopButton = null;
        this.swipeRefreshLayout = null;
        this.syncView = null;
    }

    public View getRoot() {
        return this.rootView;
    }
}
