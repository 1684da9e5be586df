/*
 * Forwards scroll events from a RecyclerView to the addresses fragment's listener, reporting after
 * each scroll whether the list is at its top. The fragment given at construction supplies both the
 * listener and the top check, and both are read fresh on every event.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressesScrollListener extends RecyclerView.OnScrollListener {
    public final CustomerDetailsAddressesFragment fragment;

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CustomerDetailsAddressesFragment fragment = this.fragment;
        BooleanStateCallback booleanStateCallback = fragment.listener;
        // With no listener set, scroll events are ignored.
        if (booleanStateCallback != null)
            booleanStateCallback.onStateChanged(fragment.isListAtTop());
    }

    public AddressesScrollListener(CustomerDetailsAddressesFragment customerDetailsAddressesFragment) {
        this.fragment = customerDetailsAddressesFragment;
    }
}
