package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * The database's writer of customer groups with their names per language:
 * AppDaoFactory.groupItemsHelper.
 */
public final class DaoFactoryHolder {
    public final AppDatabase database;

    public DaoFactoryHolder(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
