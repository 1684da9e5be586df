/*
 * Holds one app database reference, rejecting null at construction so the field is never null.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder8 {
    public final AppDatabase database;

    public DatabaseHolder8(final AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
