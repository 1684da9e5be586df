/*
 * Callable that runs MainCategoryUpdateTask inside one Room transaction. It passes the captured
 * connection id and the three time values to that task. If the task throws, runInTransaction rolls
 * back and the exception leaves call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class MainCategoryUpdateCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;
    public final long lastSync;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        long lastSync = this.lastSync;
        // The task runs on the calling thread. The call returns only after the transaction has
        // committed or rolled back.
        database.runInTransaction(new MainCategoryUpdateTask(database,
                connectionId, startTime, endTime, lastSync));
        // Kotlin's Unit is returned because the work has no value to report.
        return Unit.INSTANCE;
    }

    public MainCategoryUpdateCallable(AppDatabase database, String connectionId, long startTime, long endTime, long lastSync) {
        this.database = database;
        this.connectionId = connectionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastSync = lastSync;
    }
}
