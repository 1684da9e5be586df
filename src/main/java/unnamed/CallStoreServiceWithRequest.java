package unnamed;

public final class CallStoreServiceWithRequest extends Lambda implements Function1 {
    public final ServerRequest request;
    public CallStoreServiceWithRequest(ServerRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object o) {
        StoreApiClient storeApiClient = (StoreApiClient) o;
        Intrinsics.e(storeApiClient, "$this$callStoreServer");
        ServerRequest request = this.request;
        Intrinsics.d(request, "request");
        Intrinsics.e(request, "request");
        // Searches customers through the client's ProductApi service using the request captured at
        // construction.
        return storeApiClient.callService(ProductApi.class, new SearchCustomersCall(request));
    }
}
