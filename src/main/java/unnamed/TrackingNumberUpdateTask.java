/*
 * Deferred database write that sets a shipment's tracking number. Nothing happens at construction.
 * Each call() runs the update through shipmentDao, using the connection id read from the set's
 * connection cast to DbConnection, and returns the DAO's result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.concurrent.Callable;

public final class TrackingNumberUpdateTask implements Callable {
    public final AppDatabase database;
    public final ConnectionSet set;
    public final long orderId;
    public final long shipmentId;
    public final String trackingNumber;

    public TrackingNumberUpdateTask(AppDatabase appDatabase, ConnectionSet connectionSet, long j, long j2, String str) {
        this.database = appDatabase;
        this.set = connectionSet;
        this.orderId = j;
        this.shipmentId = j2;
        this.trackingNumber = str;
    }

    @Override
    public final Object call() {
        ComponentResult set = this.set;
        return this.database.shipmentDao().updateTrackingNumber(((DbConnection) set.connection).id, this.orderId, this.shipmentId, this.trackingNumber);
    }
}
