/*
 * Shifts the fragment's placeholder view up by half of the app bar's remaining scroll range
 * whenever the app bar's vertical offset changes. It reads the fragment's binding on each call and
 * throws if the binding has not been set yet.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AddressesOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CustomerDetailsAddressesFragment fragment;

    public AddressesOffsetListener( CustomerDetailsAddressesFragment addressesFragment ){
        this.fragment = addressesFragment;
    }

    @Override
    public final void onOffsetChanged( AppBarLayout appBarLayout, int i ){
        CustomerDetailsAddressesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ListLayoutViews binding = this$0.binding;
        if (binding != null) {
            // The offset runs from 0 when expanded to minus the scroll range when collapsed. With
            // a range of 200 and an offset of -50, (200 - 50) / -2 gives a translation of -75.
            binding.placeholder.setTranslationY((float) (appBarLayout.getTotalScrollRange() + i) / -2.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
