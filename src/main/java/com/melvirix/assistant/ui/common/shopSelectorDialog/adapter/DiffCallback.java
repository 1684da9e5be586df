/*
 * Tells DiffUtil how two lists of shop-selector items line up: identity comes from item type plus
 * group or shop id, content equality from the items' own equals, and sizes straight from the
 * lists. The adapter's calculateDiff returns a new one for each pair of lists.
 */
package com.melvirix.assistant.ui.common.shopSelectorDialog.adapter;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback {
  public final List<ShopSelectorItemsAdapter.Item> oldList;
  public final List<ShopSelectorItemsAdapter.Item> newList;

  // Items of the same type are the same when their ids match.
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    ShopSelectorItemsAdapter.Item oldItem = oldList.get(oldItemPosition);
    ShopSelectorItemsAdapter.Item newItem = newList.get(newItemPosition);

    boolean differs;
    // A group and a shop at the compared positions always count as different items.
    if (oldItem.type != newItem.type) {
      differs = true;
    } else {
      if (oldItem instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem &&
              newItem instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem) {
        differs = ((ShopSelectorItemsAdapter.Item.ShopGroupItem) oldItem).tuple.first.shopGroupId
                != ((ShopSelectorItemsAdapter.Item.ShopGroupItem) newItem).tuple.first.shopGroupId;
      } else {
        if (oldItem instanceof ShopSelectorItemsAdapter.Item.ShopItem &&
                newItem instanceof ShopSelectorItemsAdapter.Item.ShopItem) {
          differs = ((ShopSelectorItemsAdapter.Item.ShopItem) oldItem).shop.shopId
                  != ((ShopSelectorItemsAdapter.Item.ShopItem) newItem).shop.shopId;
        } else {
          // Any other pairing of one type counts as the same item without an id check.
          differs = false;
        }
      }
    }

    // XOR with true negates: shop ids 5 and 5 give differs false, so true is returned; ids 5 and 7
    // return false.
    return differs ^ true;
  }

  @SuppressWarnings("unchecked")
  public DiffCallback(List<? extends ShopSelectorItemsAdapter.Item> oldList,
                      List<? extends ShopSelectorItemsAdapter.Item> newList) {
    // The unchecked casts only widen the element type; the lists are only read here, never added
    // to.
    this.oldList = (List<ShopSelectorItemsAdapter.Item>) oldList;
    this.newList = (List<ShopSelectorItemsAdapter.Item>) newList;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    ShopSelectorItemsAdapter.Item oldItem = oldList.get(oldItemPosition);
    ShopSelectorItemsAdapter.Item newItem = newList.get(newItemPosition);

    // Uses the items' equals, so a group whose isOpened flag flipped is the same item with changed
    // content and is reported as changed.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }
}
