package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * ProductsCountLambda's read ("Optional(searchPackProductsTotalsDao().selectProductsCount(connectionId))"): the
 * products count the shop gave with the pack's last product search on the connection.
 */
public final class PackProductsCountCallable implements Callable<BundleWrapper<Integer>> {
    public final AppDatabase database;
    public final String connectionId;

    public PackProductsCountCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final BundleWrapper<Integer> call() {
        return new BundleWrapper<>(database.searchPackProductsTotalsDao().getTotalsCount(connectionId));
    }
}
