package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * In one transaction: the product's feature rows marked deleted go, and the product's features count is the one
 * the shop answered.
 */
public final class DeleteMarkedFeaturesCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final int count;

    public DeleteMarkedFeaturesCallable(AppDatabase database, String connectionId, long productId, int count) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.count = count;
    }

    @Override
    public Object call() {
        database.runInTransaction(() -> {
            database.getProductFeatureDao().deletedMarkedFeatures(connectionId, productId);
            database.getProductEditDao().updateFeaturesCount(connectionId, productId, count);
        });
        return Unit.INSTANCE;
    }
}
