package unnamed;

public final class StoreServerCallback extends LambdaBase implements yoc {
    public final OrderDetailsProductsRequest request;

    public StoreServerCallback(OrderDetailsProductsRequest request) {
        super(1);
        this.request = request;
    }

    /**
     * The argument must be a StoreApiClient. It runs GetOrderDetailsProductsCall for the captured
     * request and returns the result typed as OrderDetailsProductsResponse.
     */
    @Override
    public Object d(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        tpc.e(storeApiClient, "$this$callStoreServer");
        OrderDetailsProductsRequest request = this.request;
        tpc.d(request, "request");
        tpc.e(request, "request");
        return storeApiClient.execute(OrderDetailsProductsResponse.class, new StoreApiClient.GetOrderDetailsProductsCall(request));
    }
}
