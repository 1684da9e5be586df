/*
 * Shows the shop selector popup as a RecyclerView list that mixes header, shop-group and shop
 * rows. Each Item subclass fixes its Type in its constructor. getItemViewType turns that Type into
 * its ordinal, and onCreateViewHolder maps the ordinal back to a layout and a holder class. List
 * comparison goes through ShopItemsDiffCallback, supplied by calculateDiff. Group and shop rows
 * report taps to the adapter's single ItemClickListener and read it only at tap time, so it may be
 * set or replaced after rows exist.
 */
package com.melvirix.assistant.ui.main.selectors.shop.popup;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.BaseViewHolder;
import unnamed.ComponentResult;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import unnamed.ShopItemClickListener;
import android.view.LayoutInflater;

public final class ShopSelectorItemsAdapter extends BaseListAdapter<ShopSelectorItemsAdapter.Item, RecyclerView.ViewHolder> {

    /**
     * Stays null until set through setItemClickListener; while it is null, row taps are ignored.
     */
    @Nullable
    public ItemClickListener listener;

    /** The listener under the name the popup sets: itemClickListener. */
    public final ItemClickListener getItemClickListener() {
        return listener;
    }

    /**
     * Rows read the listener only when tapped, so the new one applies at once to rows already on
     * screen.
     */
    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * The ordinal is the view type: HEADER 0, SHOP_GROUP 1, SHOP 2. onCreateViewHolder compares
     * against the same ordinals, so reordering the enum keeps both sides in step.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Item item = items.get(position);
        // Each branch checks the holder's class against the item's kind; on a mismatch the row is
        // left unbound instead of throwing ClassCastException.
        if (item instanceof Item.HeaderItem) {
            final HeaderViewHolder viewHolder = (holder instanceof HeaderViewHolder) ? (HeaderViewHolder) holder : null;
            if (viewHolder == null) return;
            viewHolder.bindItem(item);
        } else if (item instanceof Item.ShopGroupItem) {
            final ShopGroupViewHolder viewHolder = (holder instanceof ShopGroupViewHolder) ? (ShopGroupViewHolder) holder : null;
            if (viewHolder == null) return;
            viewHolder.bindItem(item);
        } else if (item instanceof Item.ShopItem) {
            final ShopViewHolder viewHolder = (holder instanceof ShopViewHolder) ? (ShopViewHolder) holder : null;
            if (viewHolder == null) return;
            viewHolder.bindItem(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type has its own layout, and the matching holder looks up child views by id in
        // it, so each layout must contain those ids.
        if (viewType == Item.Type.HEADER.ordinal()) {
            return new HeaderViewHolder(inflateItem(parent, R.layout.list_item_shop_selector_header));
        } else if (viewType == Item.Type.SHOP_GROUP.ordinal()) {
            return new ShopGroupViewHolder(inflateItem(parent, R.layout.list_item_shop_selector_shop_group));
        } else if (viewType == Item.Type.SHOP.ordinal()) {
            return new ShopViewHolder(inflateItem(parent, R.layout.list_item_shop_selector_shop));
        }

        // Reached only for a view type that getItemViewType never returns.
        throw new IllegalArgumentException("Unsupported viewType: " + viewType);
    }

    /**
     * Row identity and content rules live in ShopItemsDiffCallback; this only pairs it with the
     * two lists.
     */
    @Override
    public DiffUtil.Callback calculateDiff(List<? extends Item> oldItems, List<? extends Item> newItems) {
        return new ShopItemsDiffCallback(oldItems, newItems);
    }

    /**
     * Passing parent gives the row layout params from the RecyclerView, and attachToRoot false
     * leaves attaching to the RecyclerView itself, which adds the view later.
     */
    public final View inflateItem(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /**
     * Base of the three row models; type is set once in the constructor and is final, so an item's
     * view type never changes.
     */
    public abstract static class Item {

        public final Type type;
        /**
         * HeaderItem reads this field, but ShopGroupItem and ShopItem declare their own selected
         * field and override the accessors to use theirs. Code holding a plain Item reference
         * should therefore go through getSelected and setSelected.
         */
        public boolean selected;

        public Item(Type type) {
            this.type = type;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public enum Type {
            HEADER, SHOP_GROUP, SHOP
        }

        /**
         * A shop group row: tuple.first is the DbShopGroup and tuple.second the list of its shops.
         */
        public static final class ShopGroupItem extends Item {
            public final ComponentResult<DbShopGroup, List<DbShop>> tuple;
            public boolean selected;
            /**
             * When true, bind shows the up arrow and the divider under the group; when false, the
             * down arrow with no divider.
             */
            public boolean opened;
            /**
             * May be null; equals compares it with Intrinsics.areEqual, so two nulls count as
             * equal.
             */
            public Long selectedShopId;

            public ShopGroupItem(ComponentResult<DbShopGroup, List<DbShop>> tuple, boolean isSelected, boolean isOpened, Long selectedShopId) {
                super(Type.SHOP_GROUP);
                this.tuple = tuple;
                selected = isSelected;
                opened = isOpened;
                this.selectedShopId = selectedShopId;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @NonNull
            @Override
            public String toString() {
                return "ShopGroupItem(tuple=" + tuple + ", isSelected=" + selected + ", isOpened=" + opened + ", selectedShopId=" + selectedShopId + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopGroupItem)) {
                    return false;
                }
                ShopGroupItem otherT = (ShopGroupItem) other;
                // All four fields take part, matching hashCode, so a change in selection, open
                // state or selected shop id is seen as a content change.
                if (!tuple.equals(otherT.tuple)) return false;
                if (selected != otherT.selected) return false;
                if (opened != otherT.opened) return false;
                if (!Intrinsics.areEqual(selectedShopId, otherT.selectedShopId)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A 31-based hash of the same fields equals compares: each boolean adds 1 or 0,
                // and a null selectedShopId adds 0.
                int result = tuple.hashCode();
                result = 31 * result + (selected ? 1 : 0);
                result = 31 * result + (opened ? 1 : 0);
                result = 31 * result + (selectedShopId != null ? selectedShopId.hashCode() : 0);
                return result;
            }
        }

        /**
         * Section title row; its holder registers no click listener, so taps on it reach no
         * listener.
         */
        public static final class HeaderItem extends Item {
            public String name;

            public HeaderItem(String name) {
                super(Type.HEADER);
                this.name = name;
            }

            @NonNull
            @Override
            public String toString() {
                return "HeaderItem(name=" + name + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HeaderItem)) {
                    return false;
                }
                HeaderItem otherT = (HeaderItem) other;
                // Assumes name is non-null, as hashCode does too.
                if (!name.equals(otherT.name)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = name.hashCode();
                return result;
            }
        }

        /**
         * A single shop row; equality covers the DbShop and the selected flag, so toggling
         * selection is seen as a content change.
         */
        public static final class ShopItem extends Item {
            public final DbShop shop;
            public boolean selected;

            public ShopItem(DbShop shop, boolean isSelected) {
                super(Type.SHOP);
                this.shop = shop;
                this.selected = isSelected;
            }

            @Override
            public boolean getSelected() {
                return selected;
            }

            @Override
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @NonNull
            @Override
            public String toString() {
                return "ShopItem(shop=" + shop + ", isSelected=" + selected + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShopItem)) {
                    return false;
                }
                ShopItem otherT = (ShopItem) other;
                if (!shop.equals(otherT.shop)) return false;
                if (selected != otherT.selected) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = shop.hashCode();
                result = 31 * result + (selected ? 1 : 0);
                return result;
            }
        }
    }

    /**
     * onItemClick receives the item last bound to a tapped group or shop row, never a header.
     */
    public interface ItemClickListener {
        void onItemClick(Item item);
        void onShopGroupArrowClick(Item.ShopGroupItem shopGroupItem);
    }

    public final class HeaderViewHolder extends BaseViewHolder {
        /** The adapter's bindItem: the row remembers its item (its clicks hand it on) and shows it. */
        @Override
        public void bindItem(Object item) {
            setItem(item);
            bind(item);
        }


        public final TextView nameView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // The view is looked up once per holder instead of on every bind.
            nameView = itemView.findViewById(R.id.nameTextView);
        }

        @Override
        public void bind(Object item) {
            // The cast holds because onBindViewHolder calls this holder only for a HeaderItem.
            final Item.HeaderItem headerItem = (Item.HeaderItem) item;

            nameView.setText(headerItem.name);
        }
    }

    public final class ShopGroupViewHolder extends BaseViewHolder implements View.OnClickListener {
        /** The adapter's bindItem: the row remembers its item (its clicks hand it on) and shows it. */
        @Override
        public void bindItem(Object item) {
            setItem(item);
            bind(item);
        }

        /** The adapter this holder belongs to (its arrow's click listener reads the adapter's listener). */
        public final ShopSelectorItemsAdapter getAdapter() {
            return ShopSelectorItemsAdapter.this;
        }


        public final ImageView iconView;
        public final TextView nameView;
        public final ImageView expandView;
        public final View divider;

        public ShopGroupViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iconImageView);
            nameView = itemView.findViewById(R.id.nameTextView);
            expandView = itemView.findViewById(R.id.showChildrenImageView);
            divider = itemView.findViewById(R.id.divider);

            // A tap on the row goes to onClick below. The arrow has its own listener, and a
            // clickable child view takes its own taps, so tapping the arrow does not also fire the
            // row's click.
            itemView.setOnClickListener(this);
            expandView.setOnClickListener(new ShopItemClickListener(this));
        }

        @Override
        public void bind(Object item) {
            final Item.ShopGroupItem shopGroupItem = (Item.ShopGroupItem) item;

            // A shop group id of -1 stands for "all shops"
            iconView.setImageResource(shopGroupItem.tuple.first.shopGroupId == -1L
                    ? R.drawable.ic_all_shops
                    : R.drawable.ic_shop_group);
            // A selected row uses colorAccent for both icon tint and text; an unselected one uses
            // colorIcon and colorTextPrimary, resolved from the current theme on each bind.
            iconView.setImageTintList(ColorStateList.valueOf(
                    MiscUtils.resolveThemeColor(itemView.getContext(), shopGroupItem.selected
                            ? R.attr.colorAccent : R.attr.colorIcon)));
            nameView.setText(shopGroupItem.tuple.first.shopGroupId == -1L
                    ? itemView.getContext().getString(R.string.all_shops)
                    : shopGroupItem.tuple.first.name);
            nameView.setTextColor(
                    MiscUtils.resolveThemeColor(itemView.getContext(), shopGroupItem.selected
                            ? R.attr.colorAccent : R.attr.colorTextPrimary));
            // A group with no shops gets no arrow, and GONE makes the arrow take no space.
            expandView.setVisibility(shopGroupItem.tuple.second.isEmpty() ? View.GONE : View.VISIBLE);
            expandView.setImageResource(shopGroupItem.opened
                    ? R.drawable.ic_arrow_drop_up
                    : R.drawable.ic_arrow_drop_down);
            // An open group draws its divider here, below the header of its expanded shops.
            divider.setVisibility(shopGroupItem.opened ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // getItem() returns what the last bindItem stored through setItem, so the listener
            // gets the item the row shows now.
            if (listener != null) listener.onItemClick((Item) getItem());
        }
    }

    public final class ShopViewHolder extends BaseViewHolder implements View.OnClickListener {
        /** The adapter's bindItem: the row remembers its item (its clicks hand it on) and shows it. */
        @Override
        public void bindItem(Object item) {
            setItem(item);
            bind(item);
        }


        public final ImageView iconView;
        public final TextView nameView;
        public final View divider;

        public ShopViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iconImageView);
            nameView = itemView.findViewById(R.id.nameTextView);
            divider = itemView.findViewById(R.id.divider);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            final Item.ShopItem shopItem = (Item.ShopItem) item;

            // Same color rule as group rows: colorAccent when selected, otherwise colorIcon and
            // colorTextPrimary.
            iconView.setImageTintList(ColorStateList.valueOf(
                    MiscUtils.resolveThemeColor(itemView.getContext(), shopItem.selected
                            ? R.attr.colorAccent : R.attr.colorIcon)));
            nameView.setText(shopItem.shop.name);
            nameView.setTextColor(
                    MiscUtils.resolveThemeColor(itemView.getContext(), shopItem.selected
                            ? R.attr.colorAccent : R.attr.colorTextPrimary));
            // indexOf matches by equals, so it finds the first item in the list that is equal to
            // this one.
            final int index = items.indexOf(shopItem);
            Item next = null;
            // The guard keeps index + 1 inside the list, and for the last row next stays null.
            // Example: in [group A, shop 1, shop 2, group B], shop 1 sees shop 2 and hides its
            // divider, and shop 2 sees group B and shows it.
            if (index < getItemCount() - 1) next = ShopSelectorItemsAdapter.this.getItem(index + 1);
            // The divider is shown after the last shop of a group
            divider.setVisibility((next == null || next instanceof Item.ShopGroupItem) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Hands the listener the last bound item, as the group row does; with no listener set
            // the tap does nothing.
            if (listener != null) listener.onItemClick((Item) getItem());
        }
    }
}
