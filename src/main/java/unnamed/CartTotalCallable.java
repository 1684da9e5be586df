/*
 * Wraps a cart-total lookup in a Callable, so the DAO query runs on whichever thread invokes
 * call(); the nullable id decides which query runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class CartTotalCallable
implements Callable {
    public final Long optionalId;
    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;

    @Override
    public final Object call() {
        // A null optionalId selects the total for the connection alone; otherwise the id is
        // unboxed and passed as well, and both queries receive the timestamp.
        return this.optionalId == null
                ? this.database.cartTotalsDao().selectTotal(this.connectionId, this.timestamp)
                : this.database.cartTotalsDao().selectTotalForId(this.connectionId, this.optionalId.longValue(), this.timestamp);
    }

    public CartTotalCallable(Long l, AppDatabase appDatabase, String string, long l2) {
        this.optionalId = l;
        this.database = appDatabase;
        this.connectionId = string;
        this.timestamp = l2;
    }
}
