package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * The writer of a product's options loaded from the shop with their shop and language rows (the database
 * factory's productOptions): ProductOptionsUpdateTask hands ProductOptionsSaveTask to its executor, which runs
 * it in one transaction of the database, at once, on the caller's thread.
 */
public final class ProductOptionsHolder {
    public final AppDatabase database;
    public final Executor executor;

    public ProductOptionsHolder(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.executor = database::runInTransaction;
    }
}
