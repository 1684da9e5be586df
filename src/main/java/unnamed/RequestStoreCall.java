package unnamed;

public final class RequestStoreCall extends upc implements yoc {
    public final ProductLanguageRequest request;

    /**
     * Runs against the StoreApiClient it is given, requesting language values for the stored
     * request.
     */
    @Override
    public Object d(Object o) {
        StoreApiClient client = (StoreApiClient) o;
        ProductLanguageRequest request = this.request;
        return client.callService(ProductApi.class, new StoreApiClient.GetProductLanguageValuesCall(request));
    }

    public RequestStoreCall(ProductLanguageRequest request) {
        super(1);
        this.request = request;
    }
}
