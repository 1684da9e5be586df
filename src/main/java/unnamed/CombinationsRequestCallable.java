package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the request for one page of a product's combinations when the single is subscribed; a
 * null shop id is sent as -1 (all shops).
 */
public final class CombinationsRequestCallable implements Callable<GetProductCombinationsRequest> {
    public final long productId;
    public final Long shopId;
    public final int pageIndex;
    public final int pageSize;

    public CombinationsRequestCallable(long productId, Long shopId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public GetProductCombinationsRequest call() {
        return new GetProductCombinationsRequest(productId, shopId == null ? -1L : shopId.longValue(), pageIndex, pageSize);
    }
}
