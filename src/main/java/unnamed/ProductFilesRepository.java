package unnamed;

import com.melvirix.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a product's attached files with the count of all the shop's files (ProductFilesSaveCallable hands it
 * SaveFilesTask, run in one transaction on {@link #database}).
 */
public final class ProductFilesRepository {
    public final AppDatabase database;

    public ProductFilesRepository(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
