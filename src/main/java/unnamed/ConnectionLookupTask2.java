/*
 * Wraps one connection lookup as a Callable. call reads the database, connection id and number
 * captured by the constructor, then returns whatever connectionDao().findByConnection gives for
 * them.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLookupTask2 implements Callable {
    public final AppDatabase $this_select;
    public final String connectionId;
    public final long value;


    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_select;
        String connectionId = this.connectionId;
        long value = this.value;
        // Throws before any query if the database or the id is null; the long needs no check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.connectionDao().findByConnection(connectionId, value);
    }

    public ConnectionLookupTask2(AppDatabase appDatabase, String str, long j) {
        $this_select = appDatabase;
        connectionId = str;
        value = j;
    }
}
