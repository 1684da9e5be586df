package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Removes one product (with its attribute) from a pack in the database: the pack item row goes and
 * the pack's product count takes the count the shop gave back, both in one transaction.
 */
public final class PackItemTransaction implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final long productItemId;
    public final long productItemAttributeId;
    public final int count;

    public PackItemTransaction(AppDatabase database, String connectionId, long productId, long productItemId,
                               long productItemAttributeId, int count) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.productItemId = productItemId;
        this.productItemAttributeId = productItemAttributeId;
        this.count = count;
    }

    @Override
    public Object call() {
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                database.getPackItemDao().deleteItems(connectionId, productId, productItemId, productItemAttributeId);
                database.getProductEditDao().updatePackProductsCount(connectionId, productId, count);
            }
        });
        return Unit.INSTANCE;
    }
}
