/*
 * Holds a single AppDatabase reference, rejecting null with a Kotlin null-check before storing it
 * in a final field.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHolder3 {

    public final AppDatabase database;

    public AppDatabaseHolder3(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }
}
