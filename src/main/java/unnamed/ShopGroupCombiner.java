/*
 * Function reference to a repository's combine, applied to an array holding the group list at
 * index 0 and the shop list at index 1. Shops are bucketed by group id in one pass. The groups are
 * then walked in order, giving one ComponentResult per group, so the output has the same length
 * and order as the group list.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs each shop group with the shops that belong to it.
 */
public final class ShopGroupCombiner extends FunctionReferenceImpl implements Function1 {
    public ShopGroupCombiner(ShopGroupRepository shopGroupRepository) {
        // The arity, name and signature describe the referenced combine method; invoke does not
        // dispatch through them.
        super(1, shopGroupRepository, ShopGroupRepository.class, "combine", "combine([Ljava/lang/Object;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object arg) {
        Object[] values = (Object[]) arg;
        Intrinsics.checkNotNullParameter(values, "");
        // The receiver is only null-checked; the grouping below does not use it.
        Objects.requireNonNull((ShopGroupRepository) this.receiver);
        // The array must hold at least two lists in this order, or the casts and indexing throw.
        List<DbShopGroup> groups = (List) values[0];
        List<DbShop> shops = (List) values[1];
        LinkedHashMap shopsByGroup = new LinkedHashMap();
        for (DbShop dbShop : shops) {
            // A shop with a null group id is filed under a null key that no lookup below uses, so
            // it appears in no result.
            Long groupId = dbShop.shopGroupId;
            List groupShops = (List) shopsByGroup.get(groupId);
            if (groupShops == null) {
                groupShops = new ArrayList();
                shopsByGroup.put(groupId, groupShops);
            }
            groupShops.add(dbShop);
        }
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (DbShopGroup dbShopGroup : groups) {
            List matchingShops = (List) shopsByGroup.get(Long.valueOf(dbShopGroup.shopGroupId));
            if (matchingShops == null) {
                // A group with no shops gets an empty list, not null. For example, groups 1 and 2
                // with shops x(1), y(1) and z(3) give [(1,[x,y]), (2,[])], and z is dropped.
                matchingShops = EmptyList.INSTANCE;
            }
            results.add(new ComponentResult(dbShopGroup, matchingShops));
        }
        return results;
    }
}
