/*
 * Captures a database, a connection id, a connection state and a paging window so that a customer
 * query can run later. The query runs on whatever thread invokes call().
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateQuery implements Callable {
    public final AppDatabase $this_select;
    public final String $connectionId;
    public final DbConnectionState $connectionState;
    public final int $limit;
    public final int $startFrom;

    public ConnectionStateQuery(AppDatabase appDatabase, String str, DbConnectionState dbConnectionState, int i, int i2) {
        this.$this_select = appDatabase;
        this.$connectionId = str;
        this.$connectionState = dbConnectionState;
        // The fourth constructor argument is the start offset and the fifth is the limit, the
        // reverse of the field declaration order.
        this.$startFrom = i;
        this.$limit = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        AppDatabase appDatabase = this.$this_select;
        String str = this.$connectionId;
        DbConnectionState dbConnectionState = this.$connectionState;
        int i = this.$startFrom;
        int i2 = this.$limit;
        // The captured references are checked only when call() runs, so a null fails at query
        // time, not at construction. The two ints need no check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(dbConnectionState, "$connectionState");
        // The DAO receives startFrom before limit, plus a constant empty string as its last
        // argument. Its result is returned unchanged.
        return appDatabase.customerDaoBase().getCustomers(str, dbConnectionState, i, i2, "");
    }
}
