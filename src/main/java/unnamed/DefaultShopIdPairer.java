/*
 * Turns a BundleWrapper whose first element is a shop into a Pair of the captured connection set
 * and that shop's id, so later steps carry both together.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultShopIdPairer implements ThrowingFunction {
    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        BundleWrapper wrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$shop");
        DbShop shop = (DbShop) wrapper.first;
        // A null first element throws here instead of yielding a pair with no shop.
        Intrinsics.checkNotNull(shop);
        Long shopId = shop.shopId;
        return new Pair<>(set, shopId);
    }

    public DefaultShopIdPairer(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }
}
