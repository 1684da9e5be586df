package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Maps the connection set to the stored picking counts of the view model's orders: the quantity
 * taken so far and the quantity ordered, summed over the orders' products (0 and 0 when nothing is
 * stored yet).
 */
public final class PickedCountsLoader implements ThrowingFunction<ConnectionSet, Single<Pair<Integer, Integer>>> {
    public final OrderPickingViewModel model;

    public PickedCountsLoader(OrderPickingViewModel model) {
        this.model = model;
    }

    @Override
    public Single<Pair<Integer, Integer>> apply(ConnectionSet set) {
        final String connectionId = ((DbConnection) set.first).id;
        final List<Long> orderIds = model.getOrderIds();
        // countByIds sums taken and countPicked sums quantity (see OrderPickingProductDao2).
        return model.databaseMediator.query(db -> Single.fromCallable((java.util.concurrent.Callable<Pair<Integer, Integer>>) new ObserveChangesCallable3(db, connectionId, orderIds)));
    }
}
