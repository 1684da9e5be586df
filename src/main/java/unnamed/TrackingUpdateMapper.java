/*
 * Maps any upstream value to a database write. The response is ignored, and the stored order is
 * updated with the carrier id and tracking number captured at construction.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** Once the shop took the new shipment, writes the carrier and tracking number into the cached order. */
public final class TrackingUpdateMapper implements Function<Object, Completable> {
    public final ShipmentRepository repository;
    public final ConnectionSet set;
    public final long orderId;
    public final long carrierId;
    public final String trackingNumber;

    public TrackingUpdateMapper(ShipmentRepository repository, ConnectionSet set, long orderId, long carrierId, String trackingNumber) {
        this.repository = repository;
        this.set = set;
        this.orderId = orderId;
        this.carrierId = carrierId;
        this.trackingNumber = trackingNumber;
    }

    @Override
    public Completable apply(Object response) {
        // The connection id is read from set.first when apply runs, and it limits the update to
        // that connection's orders.
        String connectionId = ((DbConnection) set.first).id;
        // fromCallable defers the DAO call until the Completable is subscribed, and the update's
        // return value is discarded.
        return repository.databaseMediator.modify(database -> Completable.fromCallable(() ->
                database.orderDao().updateTrackingInfo(connectionId, orderId, carrierId, trackingNumber)));
    }
}
