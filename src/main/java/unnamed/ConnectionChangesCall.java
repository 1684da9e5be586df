/*
 * Captures a database, a connection id and a timestamp so that call() can later return what the
 * connection DAO's observeChanges gives for that connection since that time.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangesCall implements Callable {
    public final AppDatabase $this_observeChanges;
    public final String $connectionId;
    public final long $since;

    public ConnectionChangesCall(AppDatabase appDatabase, String str, long j) {
        this.$this_observeChanges = appDatabase;
        this.$connectionId = str;
        this.$since = j;
    }

    @Override
    public final Object call() {
        // Both captured references are checked first and a null one throws before the DAO is
        // reached; the primitive $since needs no check.
        Intrinsics.checkNotNullParameter(this.$this_observeChanges, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(this.$connectionId, "$connectionId");
        return this.$this_observeChanges.connectionDao().observeChanges(this.$connectionId, this.$since);
    }
}
