/*
 * Bundles the settings a Room database is opened with. Some constructor arguments are stored as
 * fields; the unnamed lists, set, path, file and callable are not kept. canInvalidate derives a
 * yes-or-no answer from the ephemeral and multi-instance flags.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final RoomDatabase.MigrationContainer callback;
    public final Context context;
    public final boolean enableMultiInstance;
    public final boolean isEphemeral;
    public final RoomDatabase.JournalMode journalMode;
    public final String name;
    public final OpenHelper.Factory openHelperFactory;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /**
     * Always the empty list, whatever the constructor receives.
     */
    public final List<Object> typeConverters = Collections.emptyList();

    public DatabaseConfiguration(Context appContext, String dbName, OpenHelper.Factory helperFactory, RoomDatabase.MigrationContainer container, List list, boolean z, RoomDatabase.JournalMode mode, Executor queryRunner, Executor transactionRunner, boolean z1, boolean multiInstance, boolean ephemeral, Set set, String path, File file, Callable callable, List extraList) {
        this.openHelperFactory = helperFactory;
        this.context = appContext;
        this.name = dbName;
        this.callback = container;
        this.journalMode = mode;
        this.queryExecutor = queryRunner;
        this.transactionExecutor = transactionRunner;
        this.enableMultiInstance = multiInstance;
        this.isEphemeral = ephemeral;
    }

    /**
     * Returns false when the first value is above the target and the configuration is ephemeral;
     * otherwise it returns the multi-instance flag. Example: canInvalidate(3, 2) on an ephemeral
     * configuration gives false, and canInvalidate(1, 2) gives enableMultiInstance.
     */
    public boolean canInvalidate(int i, int target) {
        return ((i > target) && this.isEphemeral) ? false : this.enableMultiInstance;
    }
}
