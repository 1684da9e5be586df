package unnamed;

public final class StoreServerCallFunction2 extends upc implements yoc {
    public final OrderTimelineRequest request;

    public StoreServerCallFunction2(OrderTimelineRequest orderTimelineRequest) {
        super(1);
        this.request = orderTimelineRequest;
    }

    @Override
    public Object d(Object o) {
        StoreApiClient store = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(store, "$this$callStoreServer");
        OrderTimelineRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return store.callService(CustomerServicesApi.class, new StoreApiClient.GetProductEditAltCall(request));
    }
}
