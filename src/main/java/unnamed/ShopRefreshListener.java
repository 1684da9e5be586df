package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopup;

/** Pulling the editor's shop selector popup down loads its shops again from the shop. */
public final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductEditShopSelectorPopup popup;

    public ShopRefreshListener(ProductEditShopSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onRefresh() {
        popup.refresh();
    }
}
