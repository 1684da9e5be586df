/*
 * Holds a non-null AppDatabase; the constructor throws on null before the field is set.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder5 {
    public final AppDatabase database;

    public DatabaseHolder5(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }

}
