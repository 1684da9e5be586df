package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Holds one AppDatabase for its whole life; the final field cannot be reassigned.
 */
public final class AppDatabaseHolder {
    public final AppDatabase database;

    public AppDatabaseHolder(AppDatabase appDatabase) {
        Intrinsics.e(appDatabase, "database");
        this.database = appDatabase;
    }
}
