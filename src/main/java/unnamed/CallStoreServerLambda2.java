package unnamed;

public final class CallStoreServerLambda2 extends LambdaBase implements Function1 {
    public final StoreRequest $request;

    public CallStoreServerLambda2(StoreRequest storeRequest) {
        super(1);
        this.$request = storeRequest;
    }

    /**
     * Receives the client and sends the captured request through ProductApi as an
     * UpdateProductFeatureCall. The request is fixed at construction, so every call sends the same
     * one.
     */
    @Override // unnamed.Function1
    public Object d(Object obj) {
        StoreApiClient storeApiClient2 = (StoreApiClient) obj;
        Intrinsics.e(storeApiClient2, "$this$callStoreServer");
        StoreRequest storeRequest = this.$request;
        Intrinsics.d(storeRequest, "request");
        Intrinsics.e(storeRequest, "request");
        return storeApiClient2.callService(ProductApi.class, new StoreApiClient.UpdateProductFeatureCall(storeRequest));
    }
}
