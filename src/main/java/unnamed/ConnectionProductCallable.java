/*
 * Deferred database query that counts order timeline messages for one connection and one item id.
 * The count runs only when call is invoked, on whichever thread runs the Callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionProductCallable implements Callable {

    public final AppDatabase $this_modify;
    public final ConnectionSet set;
    public final long itemId;

    public ConnectionProductCallable(AppDatabase appDatabase, ConnectionSet connectionSet, long j) {
        this.$this_modify = appDatabase;
        this.set = connectionSet;
        this.itemId = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase this_modify = this.$this_modify;
        ConnectionSet set = this.set;
        long j = this.itemId;
        Intrinsics.checkNotNullParameter(this_modify, "$this_modify");
        Intrinsics.checkNotNullParameter(set, "$set");
        // The connection is cast to DbConnection, and only its id string goes to the DAO, together
        // with itemId.
        return this_modify.getOrderTimelineDao().countMessages(((DbConnection) set.getConnection()).id, j);
    }
}
