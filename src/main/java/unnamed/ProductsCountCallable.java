package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * The pack's product search counts: with a product, how many found products of the last search the database holds for
 * that pack (SelectProductsCountFunction, "searchProductToAddInPackDao().selectProductsCount(connectionId, productId)");
 * without one, how many products the shop found in the last search (ProductsCountQuery; 0 before any search).
 */
public final class ProductsCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final Long productId;

    public ProductsCountCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    public ProductsCountCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = null;
    }

    @Override
    public final Integer call() {
        if (productId == null) {
            Integer count = database.searchPackProductsTotalsDao().getTotalsCount(connectionId);
            return count != null ? count : 0;
        }
        try (Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT COUNT(id) FROM DbSearchProductToAddInPack WHERE connectionId = ? AND productId = ?",
                new Object[]{connectionId, productId}))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
