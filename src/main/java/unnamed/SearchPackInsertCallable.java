/*
 * Stores a page of found products and its totals in one transaction. Each product in item.first is
 * written by raw SQL, then the totals row item.second replaces the earlier totals of its
 * connection.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * SearchPackProductsInsertAction's write: a page of found products the pack's search source loaded from the shop is
 * stored with the search totals of its connection (in place of the stored totals).
 */
public final class SearchPackInsertCallable implements Callable<Object> {
    public final AppDatabase database;
    public final ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals> item;

    public SearchPackInsertCallable(AppDatabase database, ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals> item) {
        this.database = database;
        this.item = item;
    }

    @Override
    public final Object call() {
        // runInTransaction commits only when the block ends normally. If any product write or the
        // totals write throws, every change made by this call is rolled back and the exception
        // propagates.
        database.runInTransaction(() -> {
            // An empty product list writes no products but still replaces the totals.
            for (DbSearchProductToAddInPack product : item.first) {
                // OR REPLACE means a product that conflicts with a stored row on a unique
                // constraint replaces that row instead of failing. The nine values bind to the
                // placeholders in the listed column order.
                database.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT OR REPLACE INTO DbSearchProductToAddInPack (connectionId, productId, productItemId, productAttributeId,"
                                + " productName, reference, imageUrl, quantity, formattedRetailPriceWithoutTax) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{product.connectionId, product.productId, product.productItemId, product.productAttributeId,
                                product.productName, product.reference, product.imageUrl, product.quantity,
                                product.formattedRetailPriceWithoutTax});
            }
            // The earlier totals are deleted first so the insert below takes their place inside
            // the same transaction.
            database.searchPackProductsTotalsDao().deleteByConnectionId(item.second.connectionId);
            database.searchPackProductsTotalsDao().insert(item.second);
        });
        return Unit.INSTANCE;
    }
}
