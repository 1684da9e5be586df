/*
 * Maps the app database to a deferred order count. invoke checks that the database is non-null,
 * then returns a Single that runs orderDao().countOrders with the connection id, state and phrase
 * captured at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Counts the stored orders of a connection that match its state's filters and the search phrase. */
public final class SearchOrdersCountFunction extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final String searchPhrase;

    public SearchOrdersCountFunction(String connectionId, DbConnectionState connectionState, String searchPhrase) {
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        // A null database throws here, before any Single is built.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        // fromCallable runs the query again on each subscription, on the subscribing thread. If
        // the DAO throws, the Single emits that error instead of a count.
        return Single.fromCallable(() -> database.orderDao().countOrders(connectionId, connectionState, searchPhrase));
    }
}
