package unnamed;

import com.melvirix.database.AppDatabase;
import java.util.concurrent.Callable;

/**
 * Reads the general details of one order with its shipping and invoice addresses filled in, as an
 * optional value (an empty wrapper when the order is not stored).
 */
public final class OrderDetailsCallable implements Callable<BundleWrapper<OrderDetailsGeneral>> {
    public final OrderQueryBuilder orderDao;
    public final String connectionId;
    public final long orderId;

    public OrderDetailsCallable(OrderQueryBuilder orderDao, String connectionId, long orderId) {
        this.orderDao = orderDao;
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    public BundleWrapper<OrderDetailsGeneral> call() {
        OrderDetailsGeneral order = orderDao.findOrderStatus(connectionId, orderId);
        if (order != null) {
            ConnectionRepository2 addressDao = ((AppDatabase) orderDao.database).getAddressDao();
            if (order.shippingAddressId != null) {
                order.shippingAddress = addressDao.findByConnectionAndAddressId(connectionId, order.shippingAddressId);
            }
            if (order.invoiceAddressId != null) {
                order.invoiceAddress = addressDao.findByConnectionAndAddressId(connectionId, order.invoiceAddressId);
            }
        }
        return new BundleWrapper<>(order);
    }
}
