/*
 * Function1 that pushes the held items into the popup's recycler adapter when invoked. It then
 * matches each shop group's opened flag to whether the group has a selected shop, and refreshes
 * the popup rows of each group it changes. It does nothing when the recycler's adapter is not a
 * ShopSelectorItemsAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopup;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopItemsRefresher extends Lambda implements Function1 {

    public final ShopSelectorPopup popup;
    public final List<ShopSelectorItemsAdapter.Item> items;

    public ShopItemsRefresher(ShopSelectorPopup shopSelectorPopup, List<? extends ShopSelectorItemsAdapter.Item> list) {
        super(1);
        this.popup = shopSelectorPopup;
        this.items = (List<ShopSelectorItemsAdapter.Item>) list;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        RecyclerView.Adapter adapter = this.popup.binding.recyclerView.getAdapter();
        ShopSelectorItemsAdapter shopSelectorItemsAdapter = null;
        // Any other adapter, or none, leaves the variable null, so the update is skipped and Unit
        // is still returned.
        if (adapter instanceof ShopSelectorItemsAdapter) {
            shopSelectorItemsAdapter = (ShopSelectorItemsAdapter) adapter;
        }
        if (shopSelectorItemsAdapter != null) {
            List<ShopSelectorItemsAdapter.Item> list = this.items;
            ShopSelectorPopup shopSelectorPopup = this.popup;
            shopSelectorItemsAdapter.updateItems(list, true);
            // Only group items are adjusted; all other item types reach the adapter unchanged.
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next instanceof ShopSelectorItemsAdapter.Item.ShopGroupItem) {
                    arrayList.add(next);
                }
            }
            for (ShopSelectorItemsAdapter.Item.ShopGroupItem shopGroupItem : (ArrayList<ShopSelectorItemsAdapter.Item.ShopGroupItem>) arrayList) {
                // An open group with no selection closes, for example opened=true with a null id
                // becomes opened=false. Any group with a selection is set open. A closed group
                // with no selection is skipped and not refreshed.
                if (shopGroupItem.opened && shopGroupItem.selectedShopId == null) {
                    shopGroupItem.opened = false;
                } else {
                    if (shopGroupItem.selectedShopId == null) {
                        continue;
                    }
                    shopGroupItem.opened = true;
                }
                // Runs for each group that was closed or opened above, including groups that were
                // already open with a selection.
                shopSelectorPopup.refreshGroupShops(shopSelectorItemsAdapter, shopGroupItem);
            }
        }
        return Unit.INSTANCE;
    }
}
