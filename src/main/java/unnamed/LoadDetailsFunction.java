package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPayment;
import com.melvirix.databaseSchema.entities.DbOrderProduct;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Last step of the order details refresh: saves the order the shop returned in the database, which
 * the details screen and its tabs observe. In one transaction: the order (replacing the cached row),
 * its products (the cached ones of the order are replaced), its shipping and invoice addresses and
 * its payments, linked to the order's row id.
 */
public final class LoadDetailsFunction implements Function<ConnectionStateHolder, Completable> {
    public final OrderDetailsViewModel viewModel;

    public LoadDetailsFunction(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionStateHolder orderWithDetails) {
        return viewModel.detailsRepository.databaseMediator.modify(database ->
                Completable.fromAction(() -> database.runInTransaction(() -> save(database, orderWithDetails))));
    }

    private static void save(AppDatabase database, ConnectionStateHolder orderWithDetails) {
        DbOrder order = (DbOrder) orderWithDetails.first;
        long orderUniqueId = database.orderDao().insert(order);
        List<DbOrderProduct> products = (List<DbOrderProduct>) orderWithDetails.second;
        database.getOrderProductDao().deleteByConnectionAndOrder(order.connectionId, order.orderId);
        database.getOrderProductDao().insertAll(products);
        List<DbAddress> addresses = new ArrayList<>();
        if (orderWithDetails.third != null) {
            addresses.add((DbAddress) orderWithDetails.third);
        }
        if (orderWithDetails.fourth != null) {
            addresses.add((DbAddress) orderWithDetails.fourth);
        }
        database.getAddressDao().insertAll(addresses);
        List<DbOrderPayment> payments = (List<DbOrderPayment>) orderWithDetails.fifth;
        for (DbOrderPayment payment : payments) {
            payment.orderUniqueId = orderUniqueId;
        }
        database.getOrderPaymentQuery().insertAll(payments);
    }
}
