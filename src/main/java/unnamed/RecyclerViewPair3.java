/*
 * Immutable holder for two RecyclerView references, and the constructor does not reject null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair3 {
    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerViewPair3(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }
}
