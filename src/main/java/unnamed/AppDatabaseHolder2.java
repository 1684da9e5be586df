/*
 * Wraps the app database in a holder whose constructor rejects a null database immediately.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHolder2 {

    public final AppDatabase database;

    public AppDatabaseHolder2(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }
}
