/*
 * Holds two RecyclerView references in final fields so they travel together as one value; it
 * neither checks nor uses them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair {

    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public RecyclerViewPair(RecyclerView firstRecycler, RecyclerView secondRecycler) {
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }
}
