package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred write of one pack item's deleting flag through the pack items DAO. Every argument is captured at
 * construction, so the update uses these values even if the caller's copies change later.
 */
public final class ConnectionModifyCallable implements Callable {
    public ConnectionModifyCallable(AppDatabase appDatabase, String connectionId, long first, long second, long third, boolean flag) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long first = this.first;
        long second = this.second;
        long third = this.third;
        boolean flag = this.flag;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // updateEntry receives the flag as an int: 1 for true, 0 for false.
        appDatabase.getPackItemDao().updateDeleting(connectionId, first, second, third, flag ? 1 : 0);
        return Unit.INSTANCE;
    }

    public final AppDatabase database;
    public final String connectionId;
    public final long first;
    public final long second;
    public final long third;
    public final boolean flag;
}
