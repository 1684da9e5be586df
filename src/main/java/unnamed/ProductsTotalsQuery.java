package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads only the GENERAL totals (the plain products list) for the connection and wraps them in
 * BundleWrapper; each call queries again.
 */
public final class ProductsTotalsQuery implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new BundleWrapper<>(database.productsTotalsDao().findTotals(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL));
    }

    public ProductsTotalsQuery(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }
}
