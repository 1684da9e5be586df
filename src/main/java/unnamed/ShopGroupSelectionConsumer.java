/*
 * Checks the view model's remembered group-and-shop selection against a new list of shop groups.
 * Each group is a ComponentResult pairing a DbShopGroup with its shops. If the selected group id
 * is missing, the group becomes -1 and the shop is cleared. If the group exists but lacks the
 * selected shop, only the shop is cleared; otherwise nothing changes.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ShopGroupSelectionConsumer implements Consumer {
    public final ShopSelectorPopupViewModel viewModel;

    public ShopGroupSelectionConsumer(ShopSelectorPopupViewModel shopSelectorPopupViewModel) {
        this.viewModel = shopSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean z;
        ShopSelectorPopupViewModel viewModel = this.viewModel;
        List shopGroups = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(shopGroups, "it");
        // Linear search for the first group whose id matches the selected group id; obj ends up
        // null when none matches.
        Iterator iterator = shopGroups.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            ComponentResult shopGroup = (ComponentResult) obj;
            // selectedShop.first (the group id) must not be null here; it is unboxed for the comparison.
            z = ((DbShopGroup) shopGroup.first).shopGroupId == ((Number) viewModel.selectedShop.first).longValue();
            if (z) {
                break;
            }
        }
        ComponentResult shopGroup = (ComponentResult) obj;
        if (shopGroup != null) {
            // Second search, for the selected shop inside the matched group. A null selected shop
            // id never matches, so it stays null.
            Iterator iterator2 = ((Iterable) shopGroup.second).iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator2.next();
                DbShop shop = (DbShop) obj;
                Long selectedShopId = viewModel.selectedShop.second;
                z = selectedShopId != null && shop.shopId == selectedShopId.longValue();
                if (z) {
                    break;
                }
            }
            if (obj != null) {
                // Both the group and the shop were found, so the selection is kept as it is.
                return;
            }
        } else {
            // Example: a selection of (5, 9) with no group 5 in the list becomes (-1, null). If
            // group 5 exists without shop 9, it becomes (5, null).
            viewModel.selectedShop.first = -1L;
        }
        viewModel.selectedShop.second = null;
    }
}
