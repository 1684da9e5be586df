/*
 * Captures an app database, an optional shop id, a connection id and a product id, and on call
 * hands a ProductDetailsUpdate built from them to the database's o method, returning Unit so
 * Kotlin callers see a call with no result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionUpdateTask implements Callable {
    public final AppDatabase $this_modify;
    public final Long $shopId;
    public final String $connectionId;
    public final long $productId;

    public ConnectionUpdateTask(AppDatabase appDatabase, Long shopId, String connectionId, long productId) {
        this.$this_modify = appDatabase;
        this.$shopId = shopId;
        this.$connectionId = connectionId;
        this.$productId = productId;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        Long shopId = this.$shopId;
        String connectionId = this.$connectionId;
        long productId = this.$productId;
        // Only the database and connection id are checked for null; shopId is a boxed Long and may
        // be null, in which case it is passed on to the update as is.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        appDatabase.o(new ProductDetailsUpdate(shopId, appDatabase, connectionId, productId));
        return Unit.INSTANCE;
    }
}
