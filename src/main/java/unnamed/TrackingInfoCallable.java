/*
 * Builds an UpdateOrderShippingDetailsRequest from an order id, tracking number, carrier id and
 * notify flag captured at construction. Each call() creates a new request.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingInfoCallable implements Callable {
    public final long orderId;
    public final long carrierId;
    public final String trackingNumber;
    public final boolean notifyCustomer;

    /**
     * The tracking number comes second here, but third in the request built by call().
     */
    public TrackingInfoCallable(long orderId, String trackingNumber, long carrierId, boolean notifyCustomer) {
        this.orderId = orderId;
        this.trackingNumber = trackingNumber;
        this.carrierId = carrierId;
        this.notifyCustomer = notifyCustomer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        long orderId = this.orderId;
        String trackingNumber = this.trackingNumber;
        long carrierId = this.carrierId;
        boolean notifyCustomer = this.notifyCustomer;
        // A null tracking number is only rejected when call() runs, not at construction.
        Intrinsics.checkNotNullParameter(trackingNumber, "$trackingNumber");
        return new UpdateOrderShippingDetailsRequest(orderId, trackingNumber, carrierId, notifyCustomer);
    }
}
