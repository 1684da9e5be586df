/*
 * Callable that, when run, asks the database's product DAO for one page of products, filtered by
 * connection, connection state and search phrase, using the start and limit captured at
 * construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsPageCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int start;
    public final int limit;
    public final String searchPhrase;

    public ProductsPageCallable(final AppDatabase appDatabase, final String connectionId, final DbConnectionState connectionState, final int start, final int limit, final String searchPhrase) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.start = start;
        this.limit = limit;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public final Object call() {

        final AppDatabase appDatabase = this.database;
        final String connectionId = this.connectionId;
        final DbConnectionState connectionState = this.connectionState;
        final int start = this.start;
        final int limit = this.limit;
        final String searchPhrase = this.searchPhrase;
        // Each captured reference is checked before the query, so a null fails here. Start and
        // limit are primitives and pass through unchecked, so their ranges are left to
        // loadProducts.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");

        // The DAO result becomes the call's value, typed as Object.
        return appDatabase.productDao().loadProducts(connectionId, connectionState, start, limit, searchPhrase);
    }
}
