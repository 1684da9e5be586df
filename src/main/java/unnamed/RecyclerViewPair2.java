/*
 * Holds two RecyclerViews, primary and secondary, together.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair2 {

    public final RecyclerView primary;
    public final RecyclerView secondary;

    public RecyclerViewPair2(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.primary = recyclerView;
        this.secondary = recyclerView2;
    }
}
