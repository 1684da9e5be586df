/*
 * Parallax effect: as the app bar scrolls, the fragment's placeholder view is shifted by half of
 * the app bar's remaining visible scroll.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
  public final CustomerDetailsOrdersFragment fragment;

  public OffsetChangeListener(final CustomerDetailsOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
    final CustomerDetailsOrdersFragment fragment = this.fragment;
    final int requestCode = CustomerDetailsOrdersFragment.DEFAULT_VALUE;
    final ListFragmentBinding binding = fragment.binding;
    // AppBarLayout reports n from 0 when fully expanded down to minus the total scroll range when
    // collapsed. With a range of 200, n = 0 gives -100 and n = -200 gives 0.
    binding.placeholder.setTranslationY((appBarLayout.getTotalScrollRange() + n) / -2.0f);
  }
}
