/*
 * Defers a change query: the constructor captures a database, a connection id and start and stop
 * bounds, and call() hands them to the database's change DAO and returns whatever observeChanges
 * yields.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveChangesCallable implements Callable {
    public final AppDatabase $this_observeChanges;
    public final String $connectionId;
    public final long $start;
    public final long $stop;

    @Override
    public final Object call() {
        AppDatabase $this$observeChanges = this.$this_observeChanges;
        String connectionId = this.$connectionId;
        long start = this.$start;
        long stop = this.$stop;
        // These null checks run only when call() runs, not at construction; start and stop are
        // primitives and need no check.
        Intrinsics.checkNotNullParameter($this$observeChanges, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return $this$observeChanges.changeDao().observeChanges(connectionId, start, stop);
    }

    public ObserveChangesCallable(AppDatabase $receiver, String connectionId, long start, long stop) {
        AppDatabase appDatabase = $receiver;
        this.$this_observeChanges = appDatabase;
        this.$connectionId = connectionId;
        this.$start = start;
        this.$stop = stop;
    }
}
