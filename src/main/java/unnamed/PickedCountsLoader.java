package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Maps the connection set to whether the stored picking products hold the view model's orders: the
 * number of stored picking products of the orders and the number of products the stored orders have
 * (0 and 0 when nothing is stored yet). The screen loads the products from the shop only when the two
 * differ; a stored list keeps the quantities taken so far.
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
        // updateByIds counts the stored picking rows of the orders, countOrdersByIds sums the orders'
        // productsCount (see OrderPickingProductDaoImpl and OrderDaoImpl).
        return model.databaseMediator.query(db -> Single.fromCallable(() -> new Pair<>(
                db.getOrderPickingProductDao().updateByIds(connectionId, orderIds),
                db.orderDao().countOrdersByIds(connectionId, orderIds))));
    }
}
