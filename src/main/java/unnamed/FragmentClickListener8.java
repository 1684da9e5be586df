package unnamed;

import android.view.View;

public final class FragmentClickListener8 implements View.OnClickListener {
    public final ShopSelectorDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        // Every click goes to the owner's G2; the view is ignored.
        this.owner.dismiss();
    }

    public FragmentClickListener8(final ShopSelectorDialogFragment owner) {
        this.owner = owner;
    }
}
