/*
 * BiFunction that joins a shop list and a default-shop pair into a new ConnectionSet. The set
 * holds the shops, the default shop's id or null, and the state taken from the captured set.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class ShopSetCombiner implements BiFunction {
    public final ConnectionSet $set;

    public ShopSetCombiner(ConnectionSet connectionSet) {
        this.$set = connectionSet;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ConnectionSet set = this.$set;
        List shops = (List) obj;
        Pair defaultShop = (Pair) obj2;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(shops, "shops");
        Intrinsics.checkNotNullParameter(defaultShop, "defaultShop");
        DbShop dbShop = (DbShop) defaultShop.getFirst();
        // When the pair's first element is null, the second slot of the new set is null too.
        // Otherwise it is the shop's id, boxed.
        return new ConnectionSet<>(shops, dbShop == null ? null : Long.valueOf(dbShop.shopId), set.state);
    }
}
