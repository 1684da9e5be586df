/*
 * Deferred write that sets one customer thread's status through the order timeline DAO, with all
 * arguments captured at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call repeats the same update, since nothing is cleared after it runs.
 */
public final class ModifyStatusCallable implements Callable {
    public ModifyStatusCallable(AppDatabase appDatabase, String connectionId, long threadId, CustomerThreadStatus customerThreadStatus) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.threadId = threadId;
        this.status = customerThreadStatus;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long threadId = this.threadId;
        CustomerThreadStatus customerThreadStatus = this.status;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(customerThreadStatus, "$status");
        // Returns whatever updateThreadStatus returns, unchanged.
        return appDatabase.getOrderTimelineDao().updateThreadStatus(connectionId, threadId, customerThreadStatus);
    }

    public final AppDatabase database;
    public final String connectionId;
    public final long threadId;
    public final CustomerThreadStatus status;
}
