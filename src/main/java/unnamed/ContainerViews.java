/*
 * Bundles a FrameLayout container and its RecyclerView list so the two can be passed around as one
 * value.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerViews {
    public final FrameLayout container;
    public final RecyclerView list;

    public ContainerViews(FrameLayout container, RecyclerView list) {
        this.container = container;
        this.list = list;
    }
}
