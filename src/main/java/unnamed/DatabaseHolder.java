package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Keeps a single AppDatabase reference that cannot be reassigned after construction.
 */
public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(AppDatabase database) {
        tpc.e(database, "database");
        this.database = database;
    }
}
