package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import java.util.concurrent.Callable;

/**
 * Builds the store request for one page of an order's details, with the connection's tax and
 * shipping display settings.
 */
public final class OrderDetailsRequestCallable implements Callable<GetOrderDetailsRequest> {
    public final long orderId;
    public final int pageIndex;
    public final int pageSize;
    public final ConnectionSet set;

    public OrderDetailsRequestCallable(long orderId, int pageIndex, int pageSize, ConnectionSet set) {
        this.orderId = orderId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.set = set;
    }

    @Override
    public GetOrderDetailsRequest call() {
        DbConnectionSettings settings = (DbConnectionSettings) set.second;
        return new GetOrderDetailsRequest(orderId, pageIndex, pageSize, settings.getTaxIncl(), settings.getShippingIncl());
    }
}
