/*
 * A predicate that accepts a shop item only if its shop belongs to the same shop group as the item
 * currently bound to the given view holder.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorItemsAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopItemFilter extends Lambda implements Function1 {
    public final ProductEditShopSelectorItemsAdapter.ShopGroupViewHolder $shopItem;

    public ShopItemFilter(ProductEditShopSelectorItemsAdapter.ShopGroupViewHolder shopGroupViewHolder) {
        super(1);
        this.$shopItem = shopGroupViewHolder;
    }

    @Override
    public Object invoke(Object o) {
        ProductEditShopSelectorItemsAdapter.Item.ShopItem it = (ProductEditShopSelectorItemsAdapter.Item.ShopItem) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Read on every call, so rebinding the holder changes what passes; the bound item must be
        // a ShopGroupItem, or the cast throws.
        ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem shopGroupItem = (ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem) this.$shopItem.getItem();
        // Example: a shop with shopGroupId 7 passes only while the holder shows group 7.
        return Boolean.valueOf(it.shop.shopGroupId == shopGroupItem.tuple.first.shopGroupId);
    }
}
