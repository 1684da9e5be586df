/*
 * Holds the order ids, page index and page size given at construction and, each time call() runs,
 * builds a new GetOrderPickingProductsRequest from those three values, so one factory can produce
 * the request again for the same page.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds the cf:get_order_picking_products body for one page when subscribed.
 */
public final class PickingProductsRequestFactory implements Callable<GetOrderPickingProductsRequest> {
    public final List<Long> orderIds;
    public final int pageIndex;
    public final int pageSize;

    public PickingProductsRequestFactory(List<Long> orderIds, int pageIndex, int pageSize) {
        this.orderIds = orderIds;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public GetOrderPickingProductsRequest call() {
        return new GetOrderPickingProductsRequest(orderIds, pageIndex, pageSize);
    }
}
