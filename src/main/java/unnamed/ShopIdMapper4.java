/*
 * Maps a BundleWrapper holding a DbShop to a pair of the captured ConnectionSet and that shop's
 * shopId, as one step in an RxJava chain.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ShopIdMapper4 implements Function {
    public final ConnectionSet set;

    public ShopIdMapper4(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$shop");
        DbShop dbShop = (DbShop) bundleWrapper.value;
        // A wrapper without a shop fails here. The shopId itself is not checked and goes into the
        // pair exactly as it is.
        Intrinsics.checkNotNull(dbShop);
        Long l = dbShop.shopId;
        return new Pair<>(set, l);
    }
}
