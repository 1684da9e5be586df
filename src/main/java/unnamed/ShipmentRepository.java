package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shipment (carrier, tracking number) of an order. Components builds it once (a kotlin Lazy); OrderDetailsEditShipmentViewModel, ShipmentSetSaver read it from Components.shipmentRepository.
 * It has no store calls or queries; the app only constructs it.
 */
public final class ShipmentRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ShipmentRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
