/*
 * Given a connection set from upstream, builds a Completable that saves the view model's shipment
 * tracking data. The chain builds a request from the order id, tracking number, carrier id and
 * notify flag. Its result goes to ShippingDetailsRequestMapper, then to TrackingUpdateMapper. Both
 * mappers use the repository and connection set. Nothing runs until the returned Completable is
 * subscribed.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Completable;

public final class ShipmentUpdateMapper implements Function {
    public final OrderDetailsEditShipmentViewModel viewModel;

    public ShipmentUpdateMapper(OrderDetailsEditShipmentViewModel orderDetailsEditShipmentViewModel) {
        this.viewModel = orderDetailsEditShipmentViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrderDetailsEditShipmentViewModel orderDetailsEditShipmentViewModel = this.viewModel;
        // Each emitted ConnectionSet yields its own independent Completable.
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(orderDetailsEditShipmentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "validSet");
        ShipmentRepository shippingRepository = orderDetailsEditShipmentViewModel.repository;
        // These fields are read once, at apply time, so later edits to the view model do not
        // change an update that has already been built.
        long orderId = orderDetailsEditShipmentViewModel.orderId;
        String trackingNumber = orderDetailsEditShipmentViewModel.trackingNumber;
        long carrierId = orderDetailsEditShipmentViewModel.carrierId;
        boolean notifyCustomer = orderDetailsEditShipmentViewModel.notifyCustomer;
        Objects.requireNonNull(shippingRepository);
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // A null tracking number throws at once, during apply, rather than inside the
        // subscription.
        Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
        // The steps run in order after subscription. The flatMapCompletable step starts only after
        // the flatMap step emits, and an error in any step ends the chain and reaches the
        // subscriber.
        Completable completable = new SingleFromCallable<>(new TrackingInfoCallable(orderId, trackingNumber, carrierId, notifyCustomer)).flatMap(new ShippingDetailsRequestMapper(shippingRepository, connectionSet)).flatMapCompletable(new TrackingUpdateMapper(shippingRepository, connectionSet, orderId, carrierId, trackingNumber));
        // The message only describes the chain for diagnostics; the check throws if the built
        // Completable is null.
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n            UpdateOrderShippingDetailsRequest(orderId, trackingNumber, carrierId, notifyCustomer)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { updateOrderShippingDetails(request) }\n            }\n            .flatMapCompletable {\n                databaseMediator.modify {\n                    Completable.fromCallable {\n                        orderDao().updateTrackingSync(set.first.id, orderId, carrierId, trackingNumber)\n                    }\n                }\n            }");
        return completable;
    }
}
