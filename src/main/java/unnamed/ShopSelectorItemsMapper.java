/*
 * Turns a pair made of a connection set and a list of shop groups into adapter items for the shop
 * selector. Each group keeps only the shops whose ids appear in the view model's selected ids, and
 * any group left empty is dropped. Each surviving group becomes a ShopGroupItem, flagged when its
 * id matches the selected group id in the connection state.
 */
package unnamed;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopSelectorItemsMapper implements io.reactivex.functions.Function {
    public final ShopSelectorViewModel viewModel;

    public ShopSelectorItemsMapper(ShopSelectorViewModel shopSelectorViewModel) {
        this.viewModel = shopSelectorViewModel;
    }

    public final Object apply(Object obj) {
        ShopSelectorViewModel shopSelectorViewModel = this.viewModel;
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(shopSelectorViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair2, "$dstr$set$shopGroups");
        ConnectionSet connectionSet = (ConnectionSet) pair2.getFirst();
        List shopGroups = (List) pair2.getSecond();
        Intrinsics.checkNotNullExpressionValue(shopGroups, "shopGroups");
        ArrayList arrayList = new ArrayList();
        // The group objects are changed in place: second is overwritten with the filtered shop
        // list.
        for (ComponentResult groupObject : (Iterable<ComponentResult>) shopGroups) {
            Iterable shops = (Iterable) groupObject.second;
            ArrayList arrayList2 = new ArrayList();
            for (DbShop dbShop : (Iterable<DbShop>) shops) {
                List<Long> list2 = shopSelectorViewModel.selectedShopIds;
                // When selectedShopIds is null, the comparison is null against TRUE, so no shop is
                // kept and every group ends up dropped.
                if (Intrinsics.areEqual(list2 == null ? null : Boolean.valueOf(list2.contains(Long.valueOf(dbShop.shopId))), Boolean.TRUE)) {
                    arrayList2.add(dbShop);
                }
            }
            groupObject.second = arrayList2;
            // For example, a group with shops 5 and 6 and selected ids [6] keeps only [6], while a
            // group with shops 7 and 8 is removed.
            if (!arrayList2.isEmpty()) {
                arrayList.add(groupObject);
            }
        }
        // The list is sized to the number of surviving groups, with 10 used only when the size is
        // unknown.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ComponentResult groupObject2 : (ArrayList<ComponentResult>) arrayList) {
            // The flag compares the group's shopGroupId with selectedShopGroupId from the third
            // element of the connection set, so at most the matching groups are marked.
            arrayList3.add(new ShopSelectorItemsAdapter.Item.ShopGroupItem(groupObject2, ((DbShopGroup) groupObject2.first).shopGroupId == ((DbConnectionState) connectionSet.third).selectedShopGroupId));
        }
        return arrayList3;
    }
}
