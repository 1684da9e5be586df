/*
 * Kotlin function object that, given the app database, returns a Single listing one page of a
 * customer's orders. The connection set, customer id, limit and offset are fixed at construction
 * and passed on to an OrderListQuery callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableToSingle;
import io.reactivex.Single;

public final class OrdersSelectFunction extends Lambda implements Function1 {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long customerId;
    public final int limit;
    public final int offset;

    public OrdersSelectFunction(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long customerId, int limit, int offset) {
        // Passes arity 1 to the Kotlin Lambda base, matching the single database argument.
        super(1);
        this.set = connectionSet;
        this.customerId = customerId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // Loads the customer's orders lazily once subscribed
        OrderListQuery query = new OrderListQuery(appDatabase, this.set, this.customerId, this.limit, this.offset);
        // fromCallable runs the query on each subscription, so the same Single can run it more
        // than once.
        Single single = Single.fromCallable(query);
        return single;
    }
}
