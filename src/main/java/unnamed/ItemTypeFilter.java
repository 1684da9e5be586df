package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorItemsAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the shop rows of the editor's shop selector list (drops headers and groups). */
public final class ItemTypeFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ItemTypeFilter INSTANCE = new ItemTypeFilter();

    public ItemTypeFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof ProductEditShopSelectorItemsAdapter.Item.ShopItem;
    }
}
