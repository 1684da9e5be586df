/*
 * Runnable that stores a batch of product files for one connection. It first updates the files
 * count in the product options table for the connection id, timestamp and event, then has the
 * ProductEditor insert the file items inside a database transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFilesTask implements Runnable {
    public final int event;
    public final List files;
    public final AppDatabase database;
    public final long timestamp;
    public final String connectionId;

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        int event = this.event;
        List files = this.files;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_with");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(files, "$files");
        // This update runs outside the transaction below, so the count and the inserted items are
        // committed separately.
        appDatabase.productOptionsDao().updateAllFilesCount(connectionId, timestamp, event);
        // The editor comes lazily from the DAO factory; requireNonNull throws NullPointerException
        // at once if it is null.
        ProductEditor productEditor = (ProductEditor) appDatabase.getDaoFactory().productEditor.getValue();
        Objects.requireNonNull(productEditor);
        Intrinsics.checkNotNullParameter(files, "items");
        // InsertItemsTask runs inside runInTransaction, so the items are inserted all together or
        // not at all.
        productEditor.database.runInTransaction(new InsertItemsTask(files, productEditor));
    }

    public SaveFilesTask(AppDatabase appDatabase, String connectionId, long timestamp, int event, List files) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.event = event;
        this.files = files;
    }
}
