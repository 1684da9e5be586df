package unnamed;

/**
 * Body of cf:get_products under the name the products repository builds: the same page request as StoreRequest.
 */
public final class GetProductsRequest extends StoreRequest {
    public GetProductsRequest(long shopGroupId, long shopId, int pageIndex, int pageSize, String sortField, String sortDirection) {
        super(shopGroupId, shopId, pageIndex, pageSize, sortField, sortDirection);
    }
}
