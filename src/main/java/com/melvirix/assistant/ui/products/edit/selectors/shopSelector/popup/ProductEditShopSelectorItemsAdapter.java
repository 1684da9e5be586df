/*
 * Shows a shop selector in a RecyclerView with three row kinds: a header, shop groups and shops.
 * Each row is an Item subclass, and its Type ordinal serves as the view type. onCreateViewHolder
 * inflates a layout for each kind, onBindViewHolder hands each row to the matching holder, and
 * list replacements are diffed with ItemDiffCallback. Clicks on shop and group rows go to the
 * ItemClickListener. A group click also expands or collapses the group, inserting ShopItem rows
 * below it or removing them from the shared items list and notifying the adapter itself. Each shop
 * row looks at the row after it to decide whether to draw its divider.
 */
package com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BaseListAdapter;
import unnamed.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import unnamed.ComponentResult;
import androidx.recyclerview.widget.DiffUtil;
import unnamed.ItemTypeFilter;
import unnamed.MiscUtils;
import kotlin.sequences.SequencesKt;
import unnamed.ShopItemFilter;

public final class ProductEditShopSelectorItemsAdapter extends BaseListAdapter<ProductEditShopSelectorItemsAdapter.Item, RecyclerView.ViewHolder> {
    /**
     * Optional; both clickable holders check it for null, so taps do nothing until it is set.
     */
    public ProductEditShopSelectorItemsAdapter.ItemClickListener itemClickListener;

    @Override
    public int getItemViewType(int i) {
        // onCreateViewHolder compares against the same ordinals, so reordering the enum keeps both
        // in step, but each new Type needs its own branch there.
        return ((ProductEditShopSelectorItemsAdapter.Item)this.items.get(i)).type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductEditShopSelectorItemsAdapter.Item item = (ProductEditShopSelectorItemsAdapter.Item)this.items.get(i);
        BaseViewHolder holder = null;
        // Each item kind is bound only to its own holder class; if the holder is of another class,
        // the row is left unbound and no wrong cast is attempted.
        if (item instanceof Item.HeaderItem) {
            if (viewHolder instanceof HeaderViewHolder) {
                holder = (HeaderViewHolder)viewHolder;
            }

            if (holder == null) {
                return;
            }
        } else if (item instanceof Item.ShopGroupItem) {
            if (viewHolder instanceof ShopGroupViewHolder) {
                holder = (ShopGroupViewHolder)viewHolder;
            }

            if (holder == null) {
                return;
            }
        } else {
            // An Item that is none of the three known kinds is skipped.
            if (!(item instanceof Item.ShopItem)) {
                return;
            }

            if (viewHolder instanceof ShopViewHolder) {
                holder = (ShopViewHolder)viewHolder;
            }

            if (holder == null) {
                return;
            }
        }

        holder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ProductEditShopSelectorItemsAdapter.Item.Type.HEADER.ordinal()) {
            holder = new HeaderViewHolder(this.createItemView(parent, R.layout.list_item_shop_selector_header));
        } else if (viewType == ProductEditShopSelectorItemsAdapter.Item.Type.SHOP_GROUP.ordinal()) {
            holder = new ShopGroupViewHolder(this.createItemView(parent, R.layout.list_item_shop_selector_shop_group));
        } else {
            if (viewType != ProductEditShopSelectorItemsAdapter.Item.Type.SHOP.ordinal()) {
                // A view type that no Type ordinal produces is rejected with an exception.
                throw new IllegalArgumentException("Unsupported viewType: " + viewType);
            }

            holder = new ShopViewHolder(this.createItemView(parent, R.layout.list_item_shop_selector_shop));
        }

        return holder;
    }

    @Override
    public DiffUtil.Callback calculateDiff(List<? extends Item> oldList, List<? extends Item> newList) {
        // Each diff uses ItemDiffCallback's rules: the same Type means the same row, and equals
        // decides whether its contents changed.
        return new ItemDiffCallback(oldList, newList);
    }

    public final View createItemView(ViewGroup parent, int layoutRes) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params from the XML are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return itemView;
    }

    /**
     * Base of every row; type is fixed by each subclass constructor and drives both view-type
     * selection and ItemDiffCallback's identity check.
     */
    public abstract static class Item {
        public final ProductEditShopSelectorItemsAdapter.Item.Type type;
        /**
         * Used by the accessors below unless a subclass overrides them; ShopItem and ShopGroupItem
         * declare their own selected field and override both accessors to use that field.
         */
        public boolean selected;

        public Item(ProductEditShopSelectorItemsAdapter.Item.Type type) {
            this.type = type;
        }

        public boolean getSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A row for one shop; equals and hashCode cover the shop and its selected flag, so
         * changing the selection counts as a content change for DiffUtil.
         */
        public static final class ShopItem extends Item {
            public final DbShop shop;
            public boolean selected;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ShopItem)) {
                    return false;
                } else {
                    ShopItem that = (ShopItem)other;
                    if (!Objects.equals(this.shop, that.shop)) {
                        return false;
                    } else {
                        return this.selected == that.selected;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Example: a shop whose hash is 7 and that is selected gives 7 * 31 + 1 = 218.
                int result = this.shop.hashCode();
                boolean selected = this.selected;
                return result * 31 + (selected ? 1 : 0);
            }

            @Override
            public String toString() {
                return "ShopItem(shop=" + this.shop + ", isSelected=" + this.selected + ')';
            }

            public ShopItem(DbShop shop, boolean selected) {
                super(Type.SHOP);
                this.shop = shop;
                this.selected = selected;
            }

            @Override
            public boolean getSelected() {
                return this.selected;
            }

            @Override
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * A group row: tuple.first is the group and tuple.second its shops; opened says whether
         * its shop rows are expanded below it, and selectedShopId names the selected shop in this
         * group, or is null.
         */
        public static final class ShopGroupItem extends Item {
            public final ComponentResult<DbShopGroup, List<DbShop>> tuple;
            public boolean selected;
            public boolean opened;
            public Long selectedShopId;

            /**
             * Equality covers the tuple, both flags and the selected shop id, so expanding,
             * collapsing or selecting a group changes its contents as DiffUtil sees them.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ShopGroupItem)) {
                    return false;
                } else {
                    ShopGroupItem that = (ShopGroupItem)other;
                    if (!Objects.equals(this.tuple, that.tuple)) {
                        return false;
                    } else if (this.selected != that.selected) {
                        return false;
                    } else if (this.opened != that.opened) {
                        return false;
                    } else {
                        return Objects.equals(this.selectedShopId, that.selectedShopId);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Folds the four fields with the multiplier 31; a null selectedShopId adds 0.
                int result = this.tuple.hashCode();
                result = result * 31;
                result += this.selected ? 1 : 0;
                result *= 31;
                result += this.opened ? 1 : 0;
                result *= 31;
                Long selectedShopId = this.selectedShopId;
                return result + (selectedShopId == null ? 0 : selectedShopId.hashCode());
            }

            @Override
            public String toString() {
                return "ShopGroupItem(tuple=" + this.tuple + ", isSelected=" + this.selected + ", isOpened=" + this.opened + ", selectedShopId=" + this.selectedShopId + ')';
            }

            public ShopGroupItem(ComponentResult<DbShopGroup, List<DbShop>> tuple, boolean selected, boolean opened, Long selectedShopId) {
                super(Type.SHOP_GROUP);
                this.tuple = tuple;
                this.selected = selected;
                this.opened = opened;
                this.selectedShopId = selectedShopId;
            }

            @Override
            public boolean getSelected() {
                return this.selected;
            }

            @Override
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * A title row, compared by name alone and never clickable.
         */
        public static final class HeaderItem extends Item {
            public String name;

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof HeaderItem)) {
                    return false;
                } else {
                    HeaderItem that = (HeaderItem)other;
                    return Objects.equals(this.name, that.name);
                }
            }

            @Override
            public int hashCode() {
                return this.name.hashCode();
            }

            @Override
            public String toString() {
                return "HeaderItem(name=" + this.name + ')';
            }

            public HeaderItem(String name) {
                super(Type.HEADER);
                this.name = name;
            }
        }

        /**
         * Declaration order fixes the ordinals used as view types: HEADER is 0, SHOP_GROUP 1 and
         * SHOP 2.
         */
        public static enum Type {
            HEADER,
            SHOP_GROUP,
            SHOP;
        }
    }

    /**
     * The whole row view is the click target, and a tap reports this holder's item to the
     * listener.
     */
    public final class ShopViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView nameTextView;
        public final View dividerView;

        public ShopViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView)itemView.findViewById(R.id.iconImageView);
            this.nameTextView = (TextView)itemView.findViewById(R.id.nameTextView);
            this.dividerView = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public void onClick(View v) {
            ItemClickListener listener = ProductEditShopSelectorItemsAdapter.this.itemClickListener;
            if (listener != null) {
                listener.onItemClick((Item)this.getItem());
            }

        }

        @Override
        public void onBind(Object item) {
            Item.ShopItem itemObj = (Item.ShopItem)item;
            ImageView imageView = this.iconView;
            Context context = this.itemView.getContext();
            // A selected shop's icon is tinted with the theme accent colour, and any other shop's
            // icon with the icon colour.
            imageView.setImageTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(context, itemObj.getSelected() ? R.attr.colorAccent : R.attr.colorIcon)));
            this.nameTextView.setText(itemObj.shop.name);
            TextView textView = this.nameTextView;
            context = this.itemView.getContext();
            // getSelected() ^ true negates the flag: unselected names use the primary text colour
            // and selected ones the accent colour.
            textView.setTextColor(MiscUtils.resolveThemeColor(context, itemObj.getSelected() ^ true ? R.attr.colorTextPrimary : R.attr.colorAccent));
            // indexOf matches with equals, so the first row equal in shop and selection is taken
            // as this row's position.
            int itemIndex = ProductEditShopSelectorItemsAdapter.this.items.indexOf(itemObj);
            // nextItem stays null for the last row, so that row shows its divider.
            Item nextItem = null;
            if (itemIndex < ProductEditShopSelectorItemsAdapter.this.getItemCount() - 1) {
                nextItem = (Item)ProductEditShopSelectorItemsAdapter.this.getItem(itemIndex + 1);
            }

            // The divider is shown after the last shop of a group
            this.dividerView.setVisibility(nextItem != null && nextItem instanceof Item.ShopGroupItem ^ true ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A group row; tapping it notifies the listener and, for a group with shops, toggles its
     * expansion in place.
     */
    public final class ShopGroupViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView nameTextView;
        public final ImageView showChildrenView;
        public final View dividerView;

        public ShopGroupViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView)itemView.findViewById(R.id.iconImageView);
            this.nameTextView = (TextView)itemView.findViewById(R.id.nameTextView);
            this.showChildrenView = (ImageView)itemView.findViewById(R.id.showChildrenImageView);
            this.dividerView = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called before the toggle, so it sees the group in its state from
            // before the click.
            ItemClickListener listener = ProductEditShopSelectorItemsAdapter.this.itemClickListener;
            if (listener != null) {
                listener.onItemClick((Item)this.getItem());
            }

            // Expands or collapses the shops of this group
            if (!((Item.ShopGroupItem)this.getItem()).tuple.second.isEmpty()) {
                ((Item.ShopGroupItem)this.getItem()).opened = ((Item.ShopGroupItem)this.getItem()).opened ^ true;
                // Looked up after opened has flipped; indexOf still finds the row, because equals
                // first checks identity against the same instance.
                int itemIndex = ProductEditShopSelectorItemsAdapter.this.items.indexOf(this.getItem());
                if (((Item.ShopGroupItem)this.getItem()).opened) {
                    ProductEditShopSelectorItemsAdapter adapter = ProductEditShopSelectorItemsAdapter.this;
                    // Shop rows are inserted directly below their group.
                    int insertIndex = itemIndex + 1;
                    Iterable<DbShop> shops = ((Item.ShopGroupItem)this.getItem()).tuple.second;
                    // collectionSizeOrDefault uses the size when the shops form a Collection, and
                    // 10 otherwise, as the initial capacity.
                    ArrayList<Item> shopItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));

                    for (DbShop shop : shops) {
                        long shopId = shop.shopId;
                        Long selectedShopId = ((Item.ShopGroupItem)this.getItem()).selectedShopId;
                        // Only the shop whose id equals the group's selectedShopId is marked, and
                        // none is marked when that id is null. Example: shops 3 and 5 with
                        // selectedShopId 5 insert ShopItem(3, false) and then ShopItem(5, true).
                        boolean selected = selectedShopId != null && shopId == selectedShopId.longValue();
                        shopItems.add(new Item.ShopItem(shop, selected));
                    }

                    adapter.addAllAt(insertIndex, shopItems);
                } else {
                    // Collapsing gathers the rows kept by ItemTypeFilter and by ShopItemFilter
                    // bound to this holder; removeAll then drops every row equal to one of them.
                    List shopsToRemove = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(ProductEditShopSelectorItemsAdapter.this.items), ItemTypeFilter.INSTANCE), new ShopItemFilter(this)));
                    ProductEditShopSelectorItemsAdapter.this.items.removeAll(shopsToRemove);
                    // The list was edited directly, so the removal is announced here as one block
                    // starting right after the group; that holds while this group's shop rows sit
                    // directly below it.
                    ProductEditShopSelectorItemsAdapter.this.notifyItemRangeRemoved(itemIndex + 1, shopsToRemove.size());
                }

                // Rebinds the group row so its arrow and divider show the new opened state.
                ProductEditShopSelectorItemsAdapter.this.notifyItemChanged(itemIndex);
            }

        }

        @Override
        public void onBind(Object item) {
            Item.ShopGroupItem itemObj = (Item.ShopGroupItem)item;
            // A group id of -1 stands for all shops
            this.iconView.setImageResource(itemObj.tuple.first.shopGroupId == -1L ? R.drawable.ic_all_shops : R.drawable.ic_shop_group);
            ImageView imageView = this.iconView;
            Context context = this.itemView.getContext();
            // The tint follows selection in the same way as for shop rows: accent when selected,
            // the icon colour otherwise.
            imageView.setImageTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(context, itemObj.selected ? R.attr.colorAccent : R.attr.colorIcon)));
            TextView textView = this.nameTextView;
            context = this.itemView.getContext();
            textView.setTextColor(MiscUtils.resolveThemeColor(context, itemObj.selected ^ true ? R.attr.colorTextPrimary : R.attr.colorAccent));
            DbShopGroup shopGroup = itemObj.tuple.first;
            // Group id -1 shows the localized all-shops label instead of the stored group name.
            this.nameTextView.setText(shopGroup.shopGroupId == -1L ? this.itemView.getContext().getString(R.string.all_shops) : shopGroup.name);
            // The arrow is shown only when the group has shops, which matches onClick ignoring
            // groups with no shops.
            this.showChildrenView.setVisibility(!itemObj.tuple.second.isEmpty() ? View.VISIBLE : View.GONE);
            // The arrow points up while the group is expanded and down while it is collapsed.
            this.showChildrenView.setImageResource(itemObj.opened ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
            // The group's divider is drawn only while expanded, setting it apart from the shop
            // rows below it.
            this.dividerView.setVisibility(itemObj.opened ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No click listener is attached, so header rows ignore taps.
     */
    public final class HeaderViewHolder extends BaseViewHolder {
        public final TextView nameTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.nameTextView = (TextView)itemView.findViewById(R.id.nameTextView);
        }

        @Override
        public void onBind(Object item) {
            this.nameTextView.setText(((Item.HeaderItem)item).name);
        }
    }

    /**
     * Receives the tapped ShopItem or ShopGroupItem; header rows never call it.
     */
    public static interface ItemClickListener {
        void onItemClick(Item item);
    }
}
