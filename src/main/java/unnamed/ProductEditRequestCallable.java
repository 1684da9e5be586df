package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the request for a product's edit data (one page of its combinations) when the single is
 * subscribed; a null shop id is sent as -1 (all shops).
 */
public final class ProductEditRequestCallable implements Callable<GetProductEditRequest> {
    public final long productId;
    public final Long shopId;
    public final long languageId;
    public final int pageIndex;
    public final int pageSize;

    public ProductEditRequestCallable(long productId, Long shopId, long languageId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public GetProductEditRequest call() {
        return new GetProductEditRequest(productId, shopId == null ? -1L : shopId.longValue(), languageId, pageIndex, pageSize);
    }
}
