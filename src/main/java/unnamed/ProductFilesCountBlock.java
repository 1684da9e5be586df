/*
 * When called, reads the product's file count for one connection from productOptionsDao and boxes
 * the int into the Integer the Callable returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the count of all the shop's files of a product (ProductFilesCountQuery's callable).
 */
public final class ProductFilesCountBlock implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public ProductFilesCountBlock(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public final Integer call() {
        // Kotlin's check throws before the query if the database is null.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        return database.productOptionsDao().selectAllFilesCount(connectionId, productId);
    }
}
