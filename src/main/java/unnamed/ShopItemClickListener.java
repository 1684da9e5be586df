/*
 * Click handler for a shop group row that forwards the clicked group item to the adapter's item
 * click listener.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter;

public final class ShopItemClickListener implements View.OnClickListener {
    public final ShopSelectorItemsAdapter.ShopGroupViewHolder holder;

    public ShopItemClickListener(ShopSelectorItemsAdapter.ShopGroupViewHolder shopGroupViewHolder) {
        holder = shopGroupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one set after binding is used.
        // With no listener, the click does nothing.
        ShopSelectorItemsAdapter.ItemClickListener itemClickListener = holder.getAdapter().listener;
        if (itemClickListener != null) {
            // The holder's item must be a ShopGroupItem, or this cast fails.
            itemClickListener.onShopGroupArrowClick((ShopSelectorItemsAdapter.Item.ShopGroupItem) holder.getItem());
        }
    }
}
