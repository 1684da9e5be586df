/*
 * Click handler for a shop-group row. It gets the listener from the row's adapter and, if one is
 * set, reports the holder's item as a ShopGroupItem. With no listener set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;

public final class ShopSelectorItemClickListener implements View.OnClickListener {
    public final ShopSelectorItemsAdapter.ShopGroupViewHolder viewHolder;

    public ShopSelectorItemClickListener(ShopSelectorItemsAdapter.ShopGroupViewHolder shopGroupViewHolder) {
        this.viewHolder = shopGroupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShopSelectorItemsAdapter.ShopGroupViewHolder shopGroupViewHolder = this.viewHolder;
        ShopSelectorItemsAdapter.ItemClickListener itemClickListener = shopGroupViewHolder.getAdapter().listener;
        if (itemClickListener != null) {
            // The cast assumes this holder only binds shop-group items; any other item type throws
            // ClassCastException.
            itemClickListener.onShopGroupClick((ShopSelectorItemsAdapter.Item.ShopGroupItem) shopGroupViewHolder.getItem());
        }
    }
}
