/*
 * Holds references to the views of the customers page, all handed to the constructor; this class
 * does no inflating or view lookup of its own. The root and swipeRefreshLayout are both
 * CustomSwipeRefreshLayout fields filled from separate parameters, and nothing here checks that
 * they are the same object. getRoot simply returns the stored root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Binding of fragment_customers (the customers page), written by hand from the layout. The root is the swipe refresh layout itself.
 */
public final class CustomersBinding {
    public final CustomSwipeRefreshLayout rootView;
    public final ConstraintLayout contentLayout;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final Button scrollingTopButton;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final SyncView syncView;
    public final TextView taxExcludedTextView;

    /**
     * Every argument is stored as given, with no null checks, unlike the repository constructors,
     * which check their arguments with Intrinsics.
     */
    public CustomersBinding(CustomSwipeRefreshLayout root, ConstraintLayout contentLayout, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, Button scrollingTopButton, CustomSwipeRefreshLayout swipeRefreshLayout, SyncView syncView, TextView taxExcludedTextView) {
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.scrollingTopButton = scrollingTopButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncView = syncView;
        this.taxExcludedTextView = taxExcludedTextView;
    }

    /**
     * Returns the same object as the public rootView field.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
