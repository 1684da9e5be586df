/*
 * Captures a connection id, filter state and search phrase and, when invoked with an AppDatabase,
 * returns a Single that counts matching customers. The DAO call runs only when the Single is
 * subscribed, so it runs on whatever scheduler the subscriber chooses.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Number of stored customers of a connection that match the filters and the search phrase
 * ("customerDao().selectCount(connectionId, connectionState, searchPhrase)").
 */
public final class CustomersCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final String searchPhrase;

    public CustomersCountQuery(String connectionId, DbConnectionState connectionState, String searchPhrase) {
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        // If database is null, the message names "$this$select".
        Intrinsics.checkNotNullParameter(database, "$this$select");
        // fromCallable defers the count, so each subscription runs it again, and an exception
        // thrown by the DAO becomes the Single's error.
        return Single.fromCallable(() -> database.customerDaoBase().countCustomers(connectionId, connectionState, searchPhrase));
    }
}
