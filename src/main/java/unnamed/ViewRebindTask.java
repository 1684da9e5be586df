/*
 * When run, asks the owning ViewRenderer to render the stored item into the stored view.
 */
package unnamed;

import android.view.View;

public final class ViewRebindTask implements Runnable {
    public final ViewRenderer owner;
    public final View view;

    public final RenderItem item;
    public final int position;

    public ViewRebindTask(ViewRenderer owner, View view, RenderItem item, int position) {
        this.owner = owner;
        this.view = view;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        // The stored position is one ahead of the index passed on, e.g. 5 renders at index 4.
        this.owner.render(this.view, this.item, this.position - 1);
    }
}
