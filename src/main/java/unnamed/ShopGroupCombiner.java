package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Pairs each shop group with the shops that belong to it.
 */
public final class ShopGroupCombiner extends FunctionReferenceImpl implements yoc {
    public ShopGroupCombiner(ShopGroupRepository shopGroupRepository) {
        super(1, shopGroupRepository, ShopGroupRepository.class, "combine", "combine([Ljava/lang/Object;)Ljava/util/List;", 0);
    }

    @Override
    public Object d(Object arg) {
        Object[] values = (Object[]) arg;
        Intrinsics.e(values, "");
        Objects.requireNonNull((ShopGroupRepository) this.receiver);
        List<DbShopGroup> groups = (List) values[0];
        List<DbShop> shops = (List) values[1];
        LinkedHashMap shopsByGroup = new LinkedHashMap();
        for (DbShop dbShop : shops) {
            Long groupId = dbShop.shopGroupId;
            List groupShops = (List) shopsByGroup.get(groupId);
            if (groupShops == null) {
                groupShops = new ArrayList();
                shopsByGroup.put(groupId, groupShops);
            }
            groupShops.add(dbShop);
        }
        ArrayList results = new ArrayList(ulc.B(groups, 10));
        for (DbShopGroup dbShopGroup : groups) {
            List matchingShops = (List) shopsByGroup.get(Long.valueOf(dbShopGroup.shopGroupId));
            if (matchingShops == null) {
                matchingShops = EmptyList.INSTANCE;
            }
            results.add(new ComponentResult(dbShopGroup, matchingShops));
        }
        return results;
    }
}
