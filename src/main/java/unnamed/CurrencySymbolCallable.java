package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.concurrent.Callable;

/**
 * Body of CurrencySymbolQuery: the symbol of the shop's default currency (the connection's
 * default-for-all-shops currency when the shop names none), "" when no currency is stored.
 */
public final class CurrencySymbolCallable implements Callable<String> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;

    public CurrencySymbolCallable(AppDatabase database, String connectionId, long shopId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
    }

    @Override
    public String call() {
        DbCurrency currency = database.currencyDao().findByCodeAndTime(connectionId, shopId);
        return currency == null || currency.symbol == null ? "" : currency.symbol;
    }
}
