/*
 * Click listener that dismisses its owning ShopSelectorDialogFragment on any click, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class ShopSelectorDismissClickListener implements View.OnClickListener {
    public final ShopSelectorDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        this.owner.dismiss();
    }

    public ShopSelectorDismissClickListener(final ShopSelectorDialogFragment owner) {
        this.owner = owner;
    }
}
