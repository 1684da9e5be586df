/*
 * Callback for a shop selector popup. It pushes the stored item list into the popup's adapter and
 * then adjusts the open state of each shop group. The popup's binding must be initialized, or an
 * uninitialized-property exception is thrown. When the adapter is not a
 * ProductEditShopSelectorItemsAdapter, nothing changes. Unit is returned in every case.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopup;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectorUpdater extends Lambda implements Function1 {

    public final ProductEditShopSelectorPopup popup;

    public final List<ProductEditShopSelectorItemsAdapter.Item> items;

    public ShopSelectorUpdater(ProductEditShopSelectorPopup popup, List<? extends ProductEditShopSelectorItemsAdapter.Item> list) {
        super(1);
        this.popup = popup;
        items = (List<ProductEditShopSelectorItemsAdapter.Item>) list;
    }

    @Override
    public Object invoke(Object obj) {
        PopupShopSelectorBinding binding = null;
        View it = (View) obj;

        PopupShopSelectorBinding binding2 = popup.binding;
        if (binding2 != null) {
            binding = binding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        ProductEditShopSelectorItemsAdapter pEdSSIAdapter = null;
        if (adapter instanceof ProductEditShopSelectorItemsAdapter) {
            pEdSSIAdapter = (ProductEditShopSelectorItemsAdapter) adapter;
        }
        if (pEdSSIAdapter != null) {
            List updateItems = items;
            ProductEditShopSelectorPopup popup = this.popup;
            // The items are pushed first with true as the second argument; the group handling
            // below works on these same item objects.
            pEdSSIAdapter.updateItems(updateItems, true);
            ArrayList destination = new ArrayList<>();

            // Only ShopGroupItem entries are collected, so other item kinds are never toggled.
            for (Object next : updateItems) {
                if (next instanceof ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem) {
                    destination.add(next);
                }
            }
            for (Object item : (ArrayList<?>) destination) {
                ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem shopGroup = (ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem) item;
                // Per group: open with no selected shop becomes closed; any group with a selected
                // shop becomes open; closed with no selection is skipped. E.g. a group with
                // selectedShopId 5 is set open, whatever its prior state.
                if (!shopGroup.opened || shopGroup.selectedShopId != null) {
                    // closed groups without a selected shop are left untouched
                    if (shopGroup.selectedShopId == null) {
                        continue;
                    }
                    shopGroup.opened = true;
                } else {
                    shopGroup.opened = false;
                }
                // Runs after the flag is set, for every group that was not skipped.
                ProductEditShopSelectorPopup.toggleShopGroup(popup, pEdSSIAdapter, shopGroup);
            }
        }
        return Unit.INSTANCE;
    }
}
