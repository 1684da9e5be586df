/*
 * Holds the ConstraintLayout and RecyclerView given at construction in final fields for later
 * access.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder {
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    public LayoutHolder(ConstraintLayout root, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
