package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Holds the database given at construction. The field never changes afterwards.
 */
public final class DatabaseHolder8 {
    public final AppDatabase database;

    public DatabaseHolder8(final AppDatabase database) {
        tpc.e(database, "database");
        this.database = database;
    }
}
