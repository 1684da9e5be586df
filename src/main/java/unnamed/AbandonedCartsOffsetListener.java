/*
 * Shifts the abandoned carts list's progress view and placeholder as the app bar collapses.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class AbandonedCartsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AbandonedCartsFragment owner;

    public AbandonedCartsOffsetListener(AbandonedCartsFragment abandonedCartsFragment) {
        this.owner = abandonedCartsFragment;
    }

    // Moves both views up by half of the remaining collapse distance.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AbandonedCartsFragment fragment = owner;
        ListFragmentBinding binding = fragment.binding;
        // i is the app bar's offset: 0 when fully expanded, falling to minus the total scroll
        // range when collapsed. The sum is therefore the collapse distance still left. For
        // example, with a range of 200 and an offset of -50 the sum is 150, and both views shift
        // by -75 pixels.
        int totalScrollRange = i + appBarLayout.getTotalScrollRange();
        binding.progressView.setTranslationY(totalScrollRange / -2f);
        ListFragmentBinding binding2 = fragment.binding;
        binding2.placeholder.setTranslationY(totalScrollRange / -2f);
    }
}
