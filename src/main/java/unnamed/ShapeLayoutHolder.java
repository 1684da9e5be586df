/*
 * Holds a screen's content layout and empty-state layout, both ConstraintLayouts, taken from a
 * constructor that also receives the root, placeholder, progress and list views.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ShapeLayoutHolder {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;

    public ShapeLayoutHolder(ConstraintLayout rootView, ConstraintLayout contentLayout, Placeholder placeholderView, ProgressView progressView, RecyclerView recyclerView, ConstraintLayout emptyLayout) {
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }
}
