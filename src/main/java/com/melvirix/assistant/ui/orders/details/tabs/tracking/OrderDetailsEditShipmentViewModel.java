/*
 * Holds the editable state of one order's shipment for the edit-shipment dialog: order and
 * shipment ids, tracking number, chosen carrier, a notify flag and a saving flag. It also holds
 * the connection manager and the shipment repository, both taken from the app component when the
 * view model is constructed.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShipmentRepository;

public final class OrderDetailsEditShipmentViewModel extends BaseViewModel {

    public long orderId;

    public boolean isSaving;

    public long shipmentId;

    public final ConnectionSelectionManager connectionManager;

    public final ShipmentRepository repository;

    public String trackingNumber;

    /** The carrier chosen in the edit shipment dialog. */
    public long carrierId;

    /** Whether the shop tells the customer about the new shipment. */
    public boolean notifyCustomer;

    /**
     * Reads both dependencies from the static AppComponentHolder.component, which must already be
     * set. If it is null, the constructor throws UninitializedPropertyAccessException naming
     * component. trackingNumber starts as an empty string rather than null, while the numeric ids
     * start at 0.
     */
    public OrderDetailsEditShipmentViewModel() {
        super();
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShipmentRepository repository = (ShipmentRepository) component1.getComponents().shipmentRepository.getValue();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        trackingNumber = "";
    }
}
