package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * The products count the server reported for the last search of a connection (its SEARCH totals),
 * wrapped so that "not loaded yet" is an empty value. The search twin of ExpectedProductsCountQuery.
 */
public final class SearchProductsCountQuery implements Function1<AppDatabase, Single<BundleWrapper<Integer>>> {
    public final String connectionId;

    public SearchProductsCountQuery(String connectionId) {
        this.connectionId = connectionId;
    }

    @Override
    public Single<BundleWrapper<Integer>> invoke(final AppDatabase database) {
        return Single.fromCallable(new Callable<BundleWrapper<Integer>>() {
            @Override
            public BundleWrapper<Integer> call() {
                return new BundleWrapper<>(database.productsTotalsDao().findTotalsValue(connectionId, DbProductsTotals.ProductsTotalsType.SEARCH));
            }
        });
    }
}
