/*
 * Groups a list screen's nested scroll view and recycler view so that callers can reach both
 * through one object.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ListScreenViews {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    public ListScreenViews(NestedScrollView scrollView, Placeholder placeholder, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
