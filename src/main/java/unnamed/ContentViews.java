/*
 * Keeps the scroll view, placeholder and list of one content screen together; each is set once by
 * the constructor. The constructor takes the scroll view first, which differs from the field
 * order.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ContentViews {
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public ContentViews(NestedScrollView scrollView, Placeholder placeholder, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }
}
