package unnamed;

public final class StoreServerRequestLambda3 extends upc implements yoc {

    public final StoreRequest request;

    public StoreServerRequestLambda3(StoreRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object d(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        tpc.e(storeApiClient, "$this$callStoreServer");

        StoreRequest request = this.request;
        tpc.d(request, "request");

        tpc.e(request, "request");

        // Sends the captured request as a GetNewProductDataCall on ProductApi and returns that
        // call's result unchanged.
        return storeApiClient.callService(ProductApi.class, new GetNewProductDataCall(request));
    }
}
