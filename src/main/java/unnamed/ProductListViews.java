/*
 * Immutable holder for three views, a NestedScrollView, a Placeholder and a RecyclerView, kept
 * together so they can be passed around as one value.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ProductListViews {
    public final NestedScrollView scrollView;
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;

    public ProductListViews(NestedScrollView nestedScrollView, Placeholder placeholder, RecyclerView recyclerView) {
        this.scrollView = nestedScrollView;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }
}
