package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.concurrent.Callable;

/**
 * The default currency of a shop of the connection (the shop's own default currency, else the one
 * default for all shops), wrapped: its value is null when none is stored.
 */
public final class SelectDefaultCurrencyCallable implements Callable<BundleWrapper<DbCurrency>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;

    public SelectDefaultCurrencyCallable(AppDatabase database, String connectionId, long shopId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
    }

    @Override
    public BundleWrapper<DbCurrency> call() {
        // The currency DAO's findByCodeAndTime is this lookup: connection id and shop id.
        return new BundleWrapper<>(database.currencyDao().findByCodeAndTime(connectionId, shopId));
    }
}
