package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The count query runs only when call() runs, on whichever thread calls it.
 */
public final class ConnectionPageCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long fromId;
    public final long limit;

    public ConnectionPageCallable(AppDatabase database, String connectionId, Long fromId, long limit) {
        this.database = database;
        this.connectionId = connectionId;
        this.fromId = fromId;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        Long fromId = this.fromId;
        long limit = this.limit;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The product's (limit) specific prices count for the shop (fromId; null is shop 0): the count the shop
        // gave with the product's pricing settings, else the rows stored.
        long shop = fromId == null ? 0L : fromId.longValue();
        DbProductPricingSettingsToShop settings = database.productPricingSettingsToShopDao().getSettings(connectionId, shop, limit);
        return settings != null ? settings.specificPricesCount
                : database.getProductSpecificPriceDao().countByConnectionShopAndProduct(connectionId, shop, limit);
    }
}
