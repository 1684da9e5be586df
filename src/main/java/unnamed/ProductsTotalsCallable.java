/*
 * Callable that, when called, queries the products totals DAO for one connection's GENERAL totals
 * and wraps the returned value in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsTotalsCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    public ProductsTotalsCallable(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.connectionId = str;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_observeChanges");
        // Both captured values are checked at call time, so a null connection id fails here and
        // not at construction.
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return new BundleWrapper<>(appDatabase.getProductsTotalsDao().observeTotals(str, DbProductsTotals.ProductsTotalsType.GENERAL));
    }
}
