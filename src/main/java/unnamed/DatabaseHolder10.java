/*
 * Holds one AppDatabase; the constructor rejects a null database with Kotlin's null-parameter
 * exception.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder10 {
    public final AppDatabase database;

    public DatabaseHolder10(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
