package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Holds one AppDatabase; the reference is fixed at construction.
 */
public final class DatabaseHolder2 {
    public final AppDatabase database;

    public DatabaseHolder2(AppDatabase database) {
        tpc.e(database, "database");
        this.database = database;
    }
}
