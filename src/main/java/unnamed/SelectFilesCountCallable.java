/*
 * Callable whose call() returns the product edit DAO's getPackProductsCount result for the stored
 * connection id and product id, so the query runs only when call() is invoked.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectFilesCountCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public SelectFilesCountCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.productId;
        // Both checks throw on null before the DAO is reached.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return appDatabase.getProductEditDao().getPackProductsCount(str, j);
    }
}
