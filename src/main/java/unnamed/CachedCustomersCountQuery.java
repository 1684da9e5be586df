package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Number of customers stored for a connection that the connection state's filters let through
 * ("customerDao().selectCount(connectionId, connectionState)"); the plain list has no search phrase.
 */
public final class CachedCustomersCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final DbConnectionState connectionState;

    public CachedCustomersCountQuery(String connectionId, DbConnectionState connectionState) {
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$select");
        return Single.fromCallable(new ConnectionStateLoader(database, connectionId, connectionState)).cast(Integer.class);
    }
}
