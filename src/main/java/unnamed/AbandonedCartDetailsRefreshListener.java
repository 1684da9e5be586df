package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsFragment;

/** Pull to refresh of an abandoned cart's details: loads the cart and its products from the shop again. */
public final class AbandonedCartDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AbandonedCartDetailsFragment fragment;

    public AbandonedCartDetailsRefreshListener(AbandonedCartDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadCart();
    }
}
