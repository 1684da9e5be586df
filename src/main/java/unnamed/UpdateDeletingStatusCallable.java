package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Sets or clears the deleting flag of one pack item (a product, or one of its combinations, in the
 * pack of productId) when called.
 */
public final class UpdateDeletingStatusCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final long productItemId;
    public final long productItemAttributeId;
    public final boolean isDeleting;

    public UpdateDeletingStatusCallable(AppDatabase database, String connectionId, long productId, long productItemId,
            long productItemAttributeId, boolean isDeleting) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.productItemId = productItemId;
        this.productItemAttributeId = productItemAttributeId;
        this.isDeleting = isDeleting;
    }

    @Override
    public Object call() {
        database.getPackItemDao().updateDeleting(connectionId, productId, productItemId, productItemAttributeId, isDeleting ? 1 : 0);
        return Unit.INSTANCE;
    }
}
