/*
 * Shows a flat list of shop groups and shops in a RecyclerView, using one view holder class per
 * Item.Type. Each item's type ordinal serves as the view type, so getItemViewType and
 * onCreateViewHolder must stay in step with the Type enum, and onBindViewHolder only binds when
 * holder and item kinds match. List updates are diffed through DiffCallback. Shop rows report
 * clicks to the adapter's listener field, while group rows react only to their expand arrow; group
 * items carry a mutable isOpened flag that drives the arrow icon and the divider.
 */
package com.melvirix.assistant.ui.common.shopSelectorDialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.Collection;
import java.util.List;

import unnamed.ComponentResult;
import unnamed.BaseListAdapter;
import android.view.LayoutInflater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseViewHolder;
import unnamed.ShopSelectorItemClickListener;

public final class ShopSelectorItemsAdapter
        extends BaseListAdapter<ShopSelectorItemsAdapter.Item, RecyclerView.ViewHolder> {
  /**
   * Optional; while null, taps on shop rows do nothing.
   */
  public ItemClickListener listener;

  @Override
  public int getItemViewType(int position) {
    // SHOP_GROUP gives 0 and SHOP gives 1; reordering the enum changes these numbers on both sides
    // alike.
    return items.get(position).type.ordinal();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    Item item = items.get(position);

    BaseViewHolder itemViewHolder;
    // A holder of the wrong kind for the item, or an item of neither kind, leaves the row unbound
    // instead of failing a cast.
    if (item instanceof Item.ShopGroupItem) {
      if (holder instanceof ShopGroupViewHolder) {
        itemViewHolder = (ShopGroupViewHolder) holder;
      } else {
        itemViewHolder =  null;
      }

      BaseViewHolder viewHolder = itemViewHolder;
      if (viewHolder == null) {
        return;
      }

      itemViewHolder = viewHolder;
    } else  {
      if (!(item instanceof Item.ShopItem)) {
        return;
      }

      if (holder instanceof ShopViewHolder) {
        itemViewHolder = (ShopViewHolder) holder;
      } else {
        itemViewHolder = null;
      }

      if (itemViewHolder == null) {
        return;
      }
    }

    itemViewHolder.bind(item);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    BaseViewHolder viewHolder;
    // Reverse of getItemViewType: the ordinal picks the layout, and any other value, say 5, throws
    // IllegalArgumentException with "Unsupported viewType: 5".
    if (viewType == Item.Type.SHOP_GROUP.ordinal()) {
      // Inflated against the parent for its layout params but not attached, since RecyclerView
      // attaches rows itself.
      viewHolder = new ShopGroupViewHolder(
              LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shop_selector_shop_group, parent, false)
      );
    } else {
      if (viewType != Item.Type.SHOP.ordinal()) {
        throw new IllegalArgumentException(
                Intrinsics.stringPlus("Unsupported viewType: ", Integer.valueOf(viewType))
        );
      }

      viewHolder = new ShopViewHolder(
              LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shop_selector_shop, parent, false)
      );
    }

    return viewHolder;
  }

  @Override
  public DiffUtil.Callback calculateDiff(List<? extends Item> oldList, List<? extends Item> newList) {
    Intrinsics.checkNotNullParameter(oldList, "oldList");
    Intrinsics.checkNotNullParameter(newList, "newList");

    // A fresh callback for each update, over the two lists as given.
    return new DiffCallback(oldList, newList);
  }

  /**
   * Shop clicks pass the whole item; group clicks pass the typed group item.
   */
  public interface ItemClickListener {
    void onShopClick(Item shop);

    void onShopGroupClick(Item.ShopGroupItem shopGroup);
  }

  /**
   * Row for a single shop; the whole row is clickable.
   */
  public final class ShopViewHolder extends BaseViewHolder
          implements View.OnClickListener {
    public final TextView nameTextView;
    public final View divider;

    public ShopViewHolder(View itemView) {
      super(itemView);

      Intrinsics.checkNotNullParameter(itemView, "itemView");

      TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
      this.nameTextView = nameTextView;
      View divider = itemView.findViewById(R.id.divider);
      this.divider = divider;

      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Read at click time, so a listener set or cleared after binding takes effect at once.
      ItemClickListener itemClickListener = listener;
      if (itemClickListener != null) {
        // getItem() is the base holder's accessor, cast to Item before it is reported.
        Item item = (Item) getItem();
        itemClickListener.onShopClick(item);
      }
    }

    @Override
    public void onBind(Object anyItem) {
      // onBindViewHolder passes only ShopItems to this holder's bind, so the cast holds for rows
      // bound through it.
      Item.ShopItem shopItem = (Item.ShopItem) anyItem;
      Intrinsics.checkNotNullParameter(shopItem, "item");

      nameTextView.setText(shopItem.shop.name);

      ShopSelectorItemsAdapter adapter = ShopSelectorItemsAdapter.this;
      List<Item> itemList = adapter.items;
      // indexOf uses ShopItem.equals, which compares shops, so the position found is that of the
      // first item holding an equal shop.
      int index = itemList.indexOf(shopItem);

      // The divider is shown after the last shop of a group.
      Item nextItem = (index < adapter.getItemCount() - 1) ? (Item) adapter.getItem(index + 1) : null;

      View divider = this.divider;

      // For [group A, shop 1, shop 2, group B], shop 2 shows
      // its divider and shop 1 hides it. The last item always shows it.
      int divVisibility;
      if (nextItem == null || nextItem instanceof Item.ShopGroupItem) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        divVisibility = 0;
      } else {
        divVisibility = 8;
      }
      divider.setVisibility(divVisibility);
    }
  }

  /**
   * Row for a group; only its arrow image is clickable.
   */
  public final class ShopGroupViewHolder extends BaseViewHolder {
    /** The adapter this holder belongs to (its click listener reads the adapter's listener). */
    public final ShopSelectorItemsAdapter getAdapter() {
      return ShopSelectorItemsAdapter.this;
    }

    public final ImageView iconImageView;
    public final TextView nameTextView;
    public final ImageView showChildrenImageView;
    public final View divider;

    public ShopGroupViewHolder(View itemView) {
      super(itemView);

      Intrinsics.checkNotNullParameter(itemView, "itemView");

      ImageView iconImageView = (ImageView) itemView.findViewById(R.id.iconImageView);
      this.iconImageView = iconImageView;
      TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
      this.nameTextView = nameTextView;
      ImageView showChildrenImageView = (ImageView) itemView.findViewById(R.id.showChildrenImageView);
      this.showChildrenImageView = showChildrenImageView;
      View divider = itemView.findViewById(R.id.divider);
      this.divider = divider;

      // The row itself ignores taps and focus, so only the arrow set up below reacts.
      itemView.setClickable(false);
      itemView.setFocusable(false);

      showChildrenImageView.setOnClickListener(
              new ShopSelectorItemClickListener(this)
      );
    }

    @Override
    public void onBind(Object anyData) {
      Item.ShopGroupItem shopGroupItem = (Item.ShopGroupItem) anyData;
      Intrinsics.checkNotNullParameter(shopGroupItem, "item");

      ImageView iconImageView = this.iconImageView;
      // Starts as VISIBLE and becomes GONE when the group is closed.
      int i = View.VISIBLE;
      // A group id of -1 stands for "all shops".
      int iconRes = shopGroupItem.tuple.first.shopGroupId == -1L ?
              R.drawable.ic_all_shops : R.drawable.ic_shop_group;
      iconImageView.setImageResource(iconRes);

      TextView nameTextView = this.nameTextView;
      DbShopGroup dbShopGroup = shopGroupItem.tuple.first;
      // The same -1 id swaps the stored name for the localized all-shops string.
      String title = dbShopGroup.shopGroupId == -1L ?
              itemView.getContext().getString(R.string.all_shops) : dbShopGroup.name;
      nameTextView.setText(title);

      ImageView showChildrenImageView = this.showChildrenImageView;
      Collection<DbShop> collection = shopGroupItem.tuple.second;
      // XOR with true negates isEmpty, so the arrow shows only for a group with at least one shop
      // and is hidden for an empty list.
      showChildrenImageView.setVisibility((collection.isEmpty()) ^ true ? View.VISIBLE : View.GONE);
      showChildrenImageView.setImageResource(shopGroupItem.isOpened ?
              R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);

      View divider = this.divider;
      if (!shopGroupItem.isOpened) {
        i = View.GONE;
      }
      divider.setVisibility(i);
    }
  }

  /**
   * Base of the two row kinds; type is fixed by each subclass constructor and, being final, never
   * changes.
   */
  public static abstract class Item {
    public final Item.Type type;

    public Item(Item.Type type, DefaultConstructorMarker marker) {
      this.type = type;
    }

    public static enum Type {
      SHOP_GROUP,
      SHOP;
    }

    public static final class ShopGroupItem extends Item {

      /**
       * first is the group and second its shops; an empty shop list hides the expand arrow.
       */
      public final ComponentResult<DbShopGroup, List<DbShop>> tuple;
      /**
       * Mutable and part of equals and hashCode, so flipping it changes both; change it only while
       * the item is not a key in a hash-based collection.
       */
      public boolean isOpened;

      public ShopGroupItem(
              ComponentResult<DbShopGroup, List<DbShop>> tuple, boolean isOpened) {
        super(Type.SHOP_GROUP, null);

        Intrinsics.checkNotNullParameter(tuple, "tuple");

        this.tuple = tuple;
        this.isOpened = isOpened;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof ShopGroupItem)) {
          return false;
        } else {
          ShopGroupItem otherShopGroupItem = (ShopGroupItem) other;

          // Two group items are equal only when their tuples are equal and both are open or both
          // closed.
          if (!Intrinsics.areEqual(tuple, otherShopGroupItem.tuple)) {
            return false;
          } else {
            return isOpened == otherShopGroupItem.isOpened;
          }
        }
      }

      @Override
      public int hashCode() {
        // A 31-based mix: a tuple hash of 10 gives 311 when open and 310 when closed.
        int result = tuple.hashCode();
        result *= 31;

        int openedHash = isOpened ? 1 : 0;
        result += openedHash;

        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder("ShopGroupItem(tuple=");
        builder.append(tuple).append(", isOpened=");

        return builder.append(isOpened).append(')').toString();
      }
    }

    public static final class ShopItem extends Item {

      public final DbShop shop;

      public ShopItem(DbShop shop) {
        super(Type.SHOP, null);

        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }

        if (!(other instanceof ShopItem)) {
          return false;
        }

        ShopItem otherShopItem = (ShopItem) other;

        // Equality, and so DiffUtil's content check, depends only on the shop.
        if (!Intrinsics.areEqual(shop, otherShopItem.shop)) {
          return false;
        } else {
          return true;
        }
      }

      @Override
      public int hashCode() {
        // Matches equals by hashing the shop alone.
        return shop.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder("ShopItem(shop=").append(shop).append(')').toString();
      }
    }
  }
}
