package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/** Reads the carriers of the selected connection for the edit shipment dialog, the order's carrier selected (CarrierSelectQuery). */
public final class LoadCarriersFunction implements Function<ConnectionSet, Single<List<Carrier>>> {
    public final OrderDetailsEditShipmentViewModel viewModel;

    public LoadCarriersFunction(OrderDetailsEditShipmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<List<Carrier>> apply(ConnectionSet set) {
        return viewModel.repository.databaseMediator.query(new CarrierSelectQuery(set, viewModel.orderId));
    }
}
