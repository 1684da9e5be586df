/*
 * Counts, for one connection and a list of order ids, the stored picking-product rows via
 * countByIds and the picked ones via countPicked. It returns both as a Pair, first the countByIds
 * result and then the countPicked result. The two queries run one after the other, each through
 * its own getOrderPickingProductDao() call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PickingQuantitiesCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final List orderIds;

    public PickingQuantitiesCallable(final AppDatabase database, final String connectionId, final List orderIds) {
        super();
        this.database = database;
        this.connectionId = connectionId;
        this.orderIds = orderIds;
    }

    @Override
    public final Object call() {
        // The fields are copied to locals and null-checked before any query, so a null database,
        // connection id or order list fails here rather than inside a DAO call.
        final AppDatabase database = this.database;
        final String connectionId = this.connectionId;
        final List orderIds = this.orderIds;
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(orderIds, "$orderIds");
        Integer orderCount = database.getOrderPickingProductDao().countByIds(connectionId, orderIds);
        Integer changedCount = database.getOrderPickingProductDao().countPicked(connectionId, orderIds);
        return new Pair<>(orderCount, changedCount);
    }
}
