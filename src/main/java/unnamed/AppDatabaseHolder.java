/*
 * Keeps one AppDatabase reference for later use; the Kotlin parameter check rejects a null
 * database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHolder {
    public final AppDatabase database;

    public AppDatabaseHolder(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }
}
