package unnamed;

public final class CallStoreServerFunction3 extends Lambda implements Function1 {
    public final GetTaxRulesGroupsRequest request;

    @Override
    public Object invoke(Object p1) {
        StoreApiClient client = (StoreApiClient) p1;
        Intrinsics.e(client, "$this$callStoreServer");
        GetTaxRulesGroupsRequest request = this.request;
        Intrinsics.d(request, "request");
        Intrinsics.e(request, "request");
        return client.callService(StoreConnectionApi.class, new StoreApiClient.GetTaxRulesGroupsCall(request));
    }

    public CallStoreServerFunction3(GetTaxRulesGroupsRequest request) {
        super(1);
        this.request = request;
    }
}
