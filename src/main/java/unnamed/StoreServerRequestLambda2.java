package unnamed;

/**
 * Captures one request so it can be sent later through whatever StoreApiClient the caller passes
 * in.
 */
public final class StoreServerRequestLambda2 extends upc implements yoc {
    public final GetPredefinedOrderMessagesRequest $request;

    public StoreServerRequestLambda2(GetPredefinedOrderMessagesRequest getPredefinedOrderMessagesRequest) {
        super(1);
        this.$request = getPredefinedOrderMessagesRequest;
    }

    @Override
    public final Object d(Object obj) {
        StoreApiClient callStoreServer = (StoreApiClient) obj;
        tpc.e(callStoreServer, "$this$callStoreServer");
        GetPredefinedOrderMessagesRequest request = this.$request;
        tpc.d(request, "request");
        tpc.e(request, "request");
        // Each invocation builds a new call object around the same captured request.
        return callStoreServer.callService(StoreConnectionApi.class, new StoreApiClient$GetPredefinedOrderMessagesCall(request));
    }
}
