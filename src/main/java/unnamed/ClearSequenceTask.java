package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Empties the local database (the connections and everything cached for them), as signOutAndClear
 * does: clearAllTables removes the rows, and deleting from sqlite_sequence resets the
 * AUTOINCREMENT counters.
 */
public final class ClearSequenceTask implements Callable<Object> {
    public final DatabaseMediator databaseMediator;

    public ClearSequenceTask(DatabaseMediator databaseMediator) {
        this.databaseMediator = databaseMediator;
    }

    @Override
    public Object call() {
        databaseMediator.database.clearAllTables();
        Cursor cursor = databaseMediator.database.query(new SimpleSQLiteQuery("DELETE FROM sqlite_sequence"));
        cursor.close();
        return kotlin.Unit.INSTANCE;
    }
}
