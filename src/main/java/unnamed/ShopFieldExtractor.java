/*
 * Maps a wrapped `DbShop` to its shop id, using a single shared stateless instance.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopFieldExtractor implements ThrowingFunction {
    public static final ShopFieldExtractor INSTANCE = new ShopFieldExtractor();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        // The argument must be a `BundleWrapper`, or the cast throws. A null shop inside it fails
        // the `checkNotNull` check with a `NullPointerException`.
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(bundleWrapper, "it");
        DbShop dbShop = (DbShop) bundleWrapper.value;
        Intrinsics.checkNotNull(dbShop);
        return dbShop.shopId;
    }
}
