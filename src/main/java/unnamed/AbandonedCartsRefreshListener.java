package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

/** Pull to refresh of the abandoned carts list: syncs the carts of the current query with the shop. */
public final class AbandonedCartsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsRefreshListener(AbandonedCartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.observeSyncState();
    }
}
