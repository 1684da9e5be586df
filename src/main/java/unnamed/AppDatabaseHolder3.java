package unnamed;

import com.melvirix.database.AppDatabase;

public final class AppDatabaseHolder3 {

    public final AppDatabase database;

    public AppDatabaseHolder3(AppDatabase appDatabase) {
        // A null database fails here, at construction, rather than on first use.
        Intrinsics.e(appDatabase, "database");
        this.database = appDatabase;
    }
}
