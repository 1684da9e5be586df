package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the store server accepted a status change: writes the new status into the cached order
 * of the same connection, so the lists show it without a reload.
 */
public final class OrderStatusDbUpdater implements Function<Object, Completable> {
    public final OrderStatusChanger changer;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long orderId;
    public final long orderStatusId;

    public OrderStatusDbUpdater(OrderStatusChanger changer, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                long orderId, long orderStatusId) {
        this.changer = changer;
        this.set = set;
        this.orderId = orderId;
        this.orderStatusId = orderStatusId;
    }

    @Override
    public Completable apply(Object response) {
        Intrinsics.checkNotNullParameter(response, "it");
        String connectionId = set.first.id;
        return changer.databaseMediator.modify(database ->
                Completable.fromCallable(() -> database.orderDao().updateOrderStatus(connectionId, orderId, orderStatusId)));
    }
}
