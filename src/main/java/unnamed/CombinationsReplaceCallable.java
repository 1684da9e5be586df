/*
 * Replaces a product's stored combinations with a freshly loaded set inside one transaction, so
 * the delete and the save of the new rows and count either both happen or neither does. The save
 * opens its own transaction, which runs inside this one.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * ProductCombinationsUpdateFunction's write: the product's stored combinations are deleted, then the combinations the
 * shop gave are stored with their images, shops and count (CombinationsPageSaveCallable, the combinations writer).
 */
public final class CombinationsReplaceCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final Long shopId;
    public final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data;

    public CombinationsReplaceCallable(AppDatabase database, String connectionId, long productId, Long shopId,
            ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.data = data;
    }

    @Override
    public final Object call() throws Exception {
        return database.runInTransaction(() -> {
            // The delete takes no shop id, so it is not limited to the shop that shopId names,
            // even though only that shop's count is written afterwards.
            database.getProductCombinationDao().deleteByProduct(connectionId, productId);
            // The Unit returned by the save becomes the result of runInTransaction, and through it
            // the result of call.
            return new CombinationsPageSaveCallable(database, connectionId, shopId, productId, data).call();
        });
    }
}
