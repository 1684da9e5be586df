package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * ShopGroupNameProvider's read ("Optional(shopGroupDao().selectName(connectionId, shopGroupId))"): the stored name of
 * the shop group, empty when none is stored.
 */
public final class ShopGroupNameCallable implements Callable<BundleWrapper<String>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopGroupId;

    public ShopGroupNameCallable(AppDatabase database, String connectionId, long shopGroupId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopGroupId = shopGroupId;
    }

    @Override
    public final BundleWrapper<String> call() {
        return new BundleWrapper<>(database.getShopGroupDao().findShopGroupName(connectionId, shopGroupId));
    }
}
