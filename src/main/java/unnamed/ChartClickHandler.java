/*
 * On click, sets flag b of the owner's field i to true, then calls d() on the owner's listener k
 * when one is set.
 */
package unnamed;

import android.view.View;

public final class ChartClickHandler implements View.OnClickListener {

    public final yt7 owner;

    @Override
    public final void onClick(View view) {
        yt7 owner = this.owner;
        owner.i.b = true;
        vt6 listener = owner.k;
        if (listener != null) {
            listener.d();
        }
    }

    public ChartClickHandler(yt7 owner) {
        this.owner = owner;
    }
}
