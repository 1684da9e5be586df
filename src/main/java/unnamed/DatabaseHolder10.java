package unnamed;

import com.melvirix.database.AppDatabase;

public final class DatabaseHolder10 {
    public final AppDatabase database;

    public DatabaseHolder10(AppDatabase database) {
        Intrinsics.e(database, "database");
        // The reference is set once here and never changes.
        this.database = database;
    }
}
