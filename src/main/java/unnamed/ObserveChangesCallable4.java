package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Body of SpecificPriceObserver: the stored specific price with the symbol of the shop's default
 * currency, in a wrapper that is empty when the price is not stored.
 */
public final class ObserveChangesCallable4 implements Callable<BundleWrapper<ProductSpecificPriceEdit>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long specificPriceId;

    public ObserveChangesCallable4(AppDatabase database, String connectionId, long shopId, long specificPriceId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.specificPriceId = specificPriceId;
    }

    @Override
    public BundleWrapper<ProductSpecificPriceEdit> call() {
        return new BundleWrapper<>(database.getProductSpecificPriceDao()
                .findSummaryBySpecificPriceId(connectionId, shopId, specificPriceId));
    }
}
