package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;
import com.melvirix.databaseSchema.entities.DbCarrier;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/** Reads the carriers of the selected connection for the edit shipment dialog (names only: the delay text stays empty), the current one selected. */
public final class LoadCarriersFunction implements Function<ConnectionSet, Single<List<Carrier>>> {
    public final OrderDetailsEditShipmentViewModel viewModel;

    public LoadCarriersFunction(OrderDetailsEditShipmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<List<Carrier>> apply(ConnectionSet set) {
        String connectionId = ((com.melvirix.databaseSchema.entities.DbConnection) set.first).id;
        long carrierId = viewModel.carrierId;
        return viewModel.repository.databaseMediator.query(database -> Single.fromCallable(() -> {
            List<Carrier> carriers = new ArrayList<>();
            for (DbCarrier carrier : database.getCarrierDao().getCarriersByConnection(connectionId)) {
                carriers.add(new Carrier(carrier.carrierId, carrier.name, "", carrier.carrierId == carrierId));
            }
            return carriers;
        }));
    }
}
