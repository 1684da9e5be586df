/*
 * Forwards a swipe-to-refresh gesture to the customer details fragment so that it reloads.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment;

public final class CustomerDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in the constructor and never null-checked, so a null fragment fails only when a
     * refresh fires.
     */
    public final CustomerDetailsFragment fragment;


    @Override
    public final void onRefresh() {
        CustomerDetailsFragment fragment = this.fragment;
        fragment.refresh();
    }

    public CustomerDetailsRefreshListener(CustomerDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
