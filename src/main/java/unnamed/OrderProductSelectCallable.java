/*
 * Captures one paged read of an order's products in a Callable. The connection id, order id, limit
 * and offset are fixed at construction and passed unchanged to the DAO whenever call runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One page of an order's stored products, as the products tab lists them (OrderProductSelectQuery).
 */
public final class OrderProductSelectCallable implements Callable<List<OrderProductItem>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long orderId;
    public final int limit;
    public final int offset;

    public OrderProductSelectCallable(AppDatabase database, String connectionId, long orderId, int limit, int offset) {
        this.database = database;
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public List<OrderProductItem> call() {
        // Each call queries the database again, so repeated calls can return different rows if the
        // table changed in between.
        return database.getOrderProductDao().loadOrderProducts(connectionId, orderId, limit, offset);
    }
}
