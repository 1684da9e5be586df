/*
 * Takes a validated ConnectionSet and gives the shipment repository's executor a SaveShipmentTask
 * built from that set and the view model's order id. It returns whatever execute returns.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ShipmentSetSaver implements ThrowingFunction {
    public final OrderDetailsEditShipmentViewModel viewModel;

    public ShipmentSetSaver(OrderDetailsEditShipmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object input) {
        OrderDetailsEditShipmentViewModel viewModel = this.viewModel;
        ConnectionSet validSet = (ConnectionSet) input;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(validSet, "validSet");
        ShipmentRepository repository = viewModel.shipmentRepository;
        // Both the repository and the order id are read when apply runs, so they reflect the view
        // model's current state.
        long orderId = viewModel.orderId;
        // A null repository throws a NullPointerException here, before any task is built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(validSet, "set");
        return repository.executor.execute(new SaveShipmentTask(validSet, orderId));
    }
}
