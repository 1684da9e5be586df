package unnamed;

import com.melvirix.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes one attached file of a product with its language rows (AttachedFileSaveTask), through the stores that
 * {@link #repositories} hands out.
 */
public final class ProductEditor {
    public final AppDatabase database;
    public final AppDaoFactory repositories;

    public ProductEditor(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.repositories = database.getDaoFactory();
    }
}
