package unnamed;

public final class StoreServerRequestFunction3 extends LambdaBase implements yoc {
    public final ServerRequest request;

    public StoreServerRequestFunction3(ServerRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object d(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        tpc.e(storeApiClient, "$this$callStoreServer");
        ServerRequest request = this.request;
        tpc.d(request, "request");
        tpc.e(request, "request");
        // Each invocation builds a new picking-products call for the stored request through the
        // OrdersApi service.
        return storeApiClient.callService(OrdersApi.class, new GetOrderPickingProductsCall(request));
    }
}
