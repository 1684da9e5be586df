/*
 * Looks up the ids of the attached files stored for one product under one connection. It passes
 * the three captured values to the attached file DAO and returns the list as the DAO gives it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the ids of the stored files that are attached to the product (AssignedFileIdsSelector's callable).
 */
public final class AssignedFileIdsCallable implements Callable<List<Long>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public AssignedFileIdsCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public final List<Long> call() {
        // Only the database reference is checked here; connectionId is handed on without a null
        // check.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        return database.getProductAttachedFileDao().findAssignedFileIds(connectionId, productId);
    }
}
