package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

import java.util.List;

public final class ShopSetCombiner implements TwoArgFunction2 {
    public final ConnectionSet $set;

    public ShopSetCombiner(ConnectionSet connectionSet) {
        this.$set = connectionSet;
    }

    @Override // unnamed.TwoArgFunction2
    public final Object apply(Object obj, Object obj2) {
        ConnectionSet set = this.$set;
        List shops = (List) obj;
        Pair defaultShop = (Pair) obj2;
        Intrinsics.e(set, "$set");
        Intrinsics.e(shops, "shops");
        Intrinsics.e(defaultShop, "defaultShop");
        // Keeps the state from the captured set but takes the new shops; with no default shop the
        // shop id is null rather than an error.
        DbShop dbShop = (DbShop) defaultShop.first;
        return new ConnectionSet<>(shops, dbShop == null ? null : Long.valueOf(dbShop.shopId), set.state);
    }
}
