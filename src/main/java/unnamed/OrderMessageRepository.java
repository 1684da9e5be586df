/*
 * Holds the AppDatabase used for order-message work. A null database is rejected at construction
 * by the Kotlin null check.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class OrderMessageRepository {
    public final AppDatabase database;

    public OrderMessageRepository(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
