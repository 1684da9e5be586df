package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener3 implements AppBarLayout.OnOffsetChangedListener {
    public final AbandonedCartsFragment owner;

    public AppBarOffsetListener3(AbandonedCartsFragment abandonedCartsFragment) {
        this.owner = abandonedCartsFragment;
    }

    // Moves both views up by half of the remaining collapse distance.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AbandonedCartsFragment fragment = owner;
        AbandonedCartsBinding binding = fragment.binding;
        int totalScrollRange = i + appBarLayout.getTotalScrollRange();
        binding.topView.setTranslationY(totalScrollRange / -2f);
        AbandonedCartsBinding binding2 = fragment.binding;
        binding2.bottomView.setTranslationY(totalScrollRange / -2f);
    }
}
