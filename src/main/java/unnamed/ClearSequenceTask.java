package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Empties the local database (the connections and everything cached for them), as signOutAndClear
 * does: clearAllTables removes the rows, and deleting from sqlite_sequence (where it exists) resets
 * the AUTOINCREMENT counters.
 */
public final class ClearSequenceTask implements Callable<Object> {
    public final DatabaseMediator databaseMediator;

    public ClearSequenceTask(DatabaseMediator databaseMediator) {
        this.databaseMediator = databaseMediator;
    }

    @Override
    public Object call() {
        databaseMediator.database.clearAllTables();
        // SQLite creates sqlite_sequence only for tables with AUTOINCREMENT keys; without one there
        // are no counters to reset.
        Cursor sequenceTable = databaseMediator.database.query(new SimpleSQLiteQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new Object[]{"table", "sqlite_sequence"}));
        boolean hasSequences;
        try {
            hasSequences = sequenceTable.moveToFirst();
        } finally {
            sequenceTable.close();
        }
        if (hasSequences) {
            databaseMediator.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sqlite_sequence");
        }
        return kotlin.Unit.INSTANCE;
    }
}
