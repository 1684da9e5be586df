package unnamed;

public final class StoreServerCallback2 extends LambdaBase implements yoc {
    public final GetWidgetDataRequest request;

    @Override
    public Object d(Object receiver) {
        // The receiver must be a StoreApiClient, and the stored request is sent unchanged.
        StoreApiClient client = (StoreApiClient) receiver;
        tpc.e(client, "$this$callStoreServer");
        return client.getWidgetData(this.request);
    }

    public StoreServerCallback2(GetWidgetDataRequest request) {
        super(1);
        this.request = request;
    }
}
