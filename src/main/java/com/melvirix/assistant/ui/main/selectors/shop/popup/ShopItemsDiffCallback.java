/*
 * Tells DiffUtil how an old and a new list of shop-selector rows relate, so the adapter can
 * dispatch per-row updates instead of redrawing everything. areItemsTheSame decides row identity
 * from the row type and the group or shop id. areContentsTheSame then decides whether a matched
 * row must be rebound, by comparing the items with their equals methods.
 */
package com.melvirix.assistant.ui.main.selectors.shop.popup;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemsDiffCallback extends DiffUtil.Callback {

    public final List<ShopSelectorItemsAdapter.Item> oldList;
    public final List<ShopSelectorItemsAdapter.Item> newList;

    public ShopItemsDiffCallback(List<? extends ShopSelectorItemsAdapter.Item> oldList,
                                 List<? extends ShopSelectorItemsAdapter.Item> newList) {
        // The unchecked casts only narrow the declared type; both lists are only read here, never
        // written.
        this.oldList = (List<ShopSelectorItemsAdapter.Item>) oldList;
        this.newList = (List<ShopSelectorItemsAdapter.Item>) newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The subclasses' equals include the selected and opened flags, so toggling either counts
        // as a content change and the row is rebound.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ShopSelectorItemsAdapter.Item oldItem = oldList.get(oldItemPosition);
        ShopSelectorItemsAdapter.Item newItem = newList.get(newItemPosition);

        // Type is fixed by each Item subclass's constructor, so equal types also mean the same
        // subclass below.
        if (oldItem.type != newItem.type) return false;

        // Stays true for two headers, so any header matches any other header and a renamed header
        // shows up only through areContentsTheSame. Example: group 3 against group 3 with a new
        // selectedShopId is the same item with different contents.
        boolean sameId = true;
        if (oldItem instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem && newItem instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem) {
            sameId = ((ShopSelectorItemsAdapter.Item.ShopGroupItem) oldItem).tuple.first.shopGroupId
                    == ((ShopSelectorItemsAdapter.Item.ShopGroupItem) newItem).tuple.first.shopGroupId;
        } else if (oldItem instanceof ShopSelectorItemsAdapter.Item.ShopItem && newItem instanceof ShopSelectorItemsAdapter.Item.ShopItem) {
            sameId = ((ShopSelectorItemsAdapter.Item.ShopItem) oldItem).shop.shopId
                    == ((ShopSelectorItemsAdapter.Item.ShopItem) newItem).shop.shopId;
        }
        return sameId;
    }
}
