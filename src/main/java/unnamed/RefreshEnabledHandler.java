package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;

public final class RefreshEnabledHandler extends upc implements yoc {
    public final CustomersFragment $fragment;

    public RefreshEnabledHandler(CustomersFragment customersFragment) {
        super(1);
        this.$fragment = customersFragment;
    }

    @Override
    public final Object d(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CustomersFragmentBinding fragmentBinding = this.$fragment.binding;
        if (fragmentBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = fragmentBinding.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                // Swipe-to-refresh is turned off while the flag is true and turned back on when it
                // is false.
                swipeRefreshLayout.setEnabled(!booleanValue);
            }
            return smc.a;
        }
        // Reached only when binding is null. This path always ends in an exception, at the latest
        // a NullPointerException from throw null, so it never returns quietly.
        tpc.l("binding");
        throw null;
    }
}
