/*
 * Stateless function that extracts a shop id from a BundleWrapper holding a DbShop. It is shared
 * as a single INSTANCE.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

public final class ShopIdMapper
        implements ThrowingFunction {
    public static final ShopIdMapper INSTANCE = new ShopIdMapper();

    @Override
    public final Object apply(Object object) {
        BundleWrapper bundleWrapper = (BundleWrapper) object;
        // The wrapped value must be a DbShop; any other type throws ClassCastException.
        DbShop dbShop = (DbShop) bundleWrapper.value;
        return dbShop.shopId;
    }
}
