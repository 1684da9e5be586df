package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPriceCombination;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Body of InsertCombinationsAction: stores the product's combinations for the specific price edit screen in one
 * transaction; a row with the same connection, product, combination and shop is replaced (the table's unique
 * index), and the row id is the database's.
 */
public final class InsertCombinationsCallable implements Callable<Unit> {
    public final AppDatabase database;
    public final List<DbProductSpecificPriceCombination> items;

    public InsertCombinationsCallable(AppDatabase database, List<DbProductSpecificPriceCombination> items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public Unit call() {
        database.runInTransaction(() -> {
            for (DbProductSpecificPriceCombination item : items) {
                DaoSupport.execute(database, "INSERT OR REPLACE INTO DbProductSpecificPriceCombination"
                        + " (connectionId, productId, combinationId, shopId, name) VALUES (?, ?, ?, ?, ?)",
                        item.connectionId, item.productId, item.combinationId, item.shopId, item.name);
            }
        });
        return Unit.INSTANCE;
    }
}
