/*
 * Callable that captures one product feature save. When called, it runs that save as a
 * FeatureSaveTask inside a database transaction. It returns Unit once the task finishes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDataTransaction implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    /**
     * Passed unchanged to FeatureSaveTask together with the product and combination ids.
     */
    public final int type;

    public final long productId;
    public final long combinationId;
    public final long updatedAt;
    public final ProductFeatureSaveDto data;

    public UpdateDataTransaction(AppDatabase database, String connectionId, long productId, int type, long combinationId, ProductFeatureSaveDto data, long updatedAt)
    {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.type = type;
        this.combinationId = combinationId;
        this.data = data;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object call()
    {
        // The names checked here match the captured values, so a null database, connection id or
        // data fails fast before the transaction starts.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");

        // Saves the feature data inside a database transaction
        database.runInTransaction(new FeatureSaveTask(database, connectionId, productId, type, combinationId, data, updatedAt));

        // Unit is returned only after the transaction completes. An exception from the task
        // propagates to the caller.
        return Unit.INSTANCE;
    }
}
