/*
 * Tells DiffUtil how two lists of shop-selector rows differ. Rows at two positions count as the
 * same item when their Type matches, and as unchanged only when equals holds. A row of the same
 * kind with new data is therefore reported as a change, not as a removal plus an insertion.
 */
package com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ProductEditShopSelectorItemsAdapter.Item> oldList;
    public final List<ProductEditShopSelectorItemsAdapter.Item> newList;

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the row kind alone: a header replacing a header, or one group replacing
        // another, is matched in place and then checked with equals.
        return ((ProductEditShopSelectorItemsAdapter.Item)this.oldList.get(oldItemPosition)).type == ((ProductEditShopSelectorItemsAdapter.Item)this.newList.get(newItemPosition)).type;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @SuppressWarnings("unchecked")
    public ItemDiffCallback(List<? extends ProductEditShopSelectorItemsAdapter.Item> oldList, List<? extends ProductEditShopSelectorItemsAdapter.Item> newList) {
        super();
        // The casts only widen the wildcard type, and the lists are only read here.
        this.oldList = (List<ProductEditShopSelectorItemsAdapter.Item>)oldList;
        this.newList = (List<ProductEditShopSelectorItemsAdapter.Item>)newList;
    }
}
