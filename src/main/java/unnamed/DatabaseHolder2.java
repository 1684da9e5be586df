package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one AppDatabase; the reference is fixed at construction.
 */
public final class DatabaseHolder2 {
    public final AppDatabase database;

    public DatabaseHolder2(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
