/*
 * Holds a single AppDatabase reference, rejecting null at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder7 {

    public final AppDatabase database;

    public DatabaseHolder7(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
