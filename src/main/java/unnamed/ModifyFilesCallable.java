/*
 * Callable that runs a file update for one connection and modify id inside the database's
 * runInTransaction, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ModifyFilesCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long modifyId;
    public final List fileIds;

    @Override
    public final Object call() {
        // Wrapping the updater in runInTransaction groups all of its work into one transaction.
        database.runInTransaction(new ConnectionFileUpdater(database, connectionId, modifyId, fileIds));
        // Callable has to return an object, so Unit is returned as the result for Kotlin callers.
        return Unit.INSTANCE;
    }

    public ModifyFilesCallable(AppDatabase database, String connectionId, long modifyId, List fileIds) {
        this.database = database;
        this.connectionId = connectionId;
        this.modifyId = modifyId;
        this.fileIds = fileIds;
    }
}
