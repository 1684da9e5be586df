package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;

/** Pull to refresh of the customers list: syncs the customers of the current query with the shop. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CustomersFragment fragment;

    public RefreshListener(CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.observeState();
    }
}
