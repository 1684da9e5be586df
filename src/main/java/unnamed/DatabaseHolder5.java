package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Holds one AppDatabase, fixed at construction.
 */
public final class DatabaseHolder5 {
    public final AppDatabase database;

    public DatabaseHolder5(AppDatabase appDatabase) {
        tpc.e(appDatabase, "database");
        this.database = appDatabase;
    }

}
