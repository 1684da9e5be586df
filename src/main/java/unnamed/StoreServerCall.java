package unnamed;

/**
 * Run with a StoreApiClient as receiver. It issues the get-product-edit call through ProductApi
 * using the request captured at construction.
 */
public final class StoreServerCall extends LambdaBase implements Function1 {
    public final GetProductEditRequest request;

    public StoreServerCall(GetProductEditRequest getProductEditRequest) {
        super(1);
        this.request = getProductEditRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.e(storeApiClient, "$this$callStoreServer");
        GetProductEditRequest getProductEditRequest = this.request;
        Intrinsics.d(getProductEditRequest, "request");
        Intrinsics.e(getProductEditRequest, "request");
        return storeApiClient.callService(ProductApi.class, new StoreApiClient.GetProductEditAltCall2(getProductEditRequest));
    }
}
