/*
 * Captures a database, connection id, product id, limit and offset, and on call reads one page of
 * connection products through the database's connection product DAO, returning what
 * selectConnectionProducts yields.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionProductsCallable implements Callable {
    public final AppDatabase $this_select;
    public final String $connectionId;
    public final long $productId;
    public final int $limit;
    public final int $offset;

    public ConnectionProductsCallable(AppDatabase appDatabase, String connectionId, long productId, int limit, int offset) {
        this.$this_select = appDatabase;
        this.$connectionId = connectionId;
        this.$productId = productId;
        this.$limit = limit;
        this.$offset = offset;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_select;
        String connectionId = this.$connectionId;
        long productId = this.$productId;
        int limit = this.$limit;
        int offset = this.$offset;
        // A null database or connection id fails here, before the DAO call; productId, limit and
        // offset are primitives and need no check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.getConnectionProductDao().selectConnectionProducts(connectionId, productId, limit, offset);
    }
}
