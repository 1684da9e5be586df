package unnamed;

/**
 * An action to call store server
 */
public final class CallStoreServerAction extends upc implements yoc {
    public final DeleteProductCustomizationFieldRequest request;

    public CallStoreServerAction(DeleteProductCustomizationFieldRequest deleteProductCustomizationFieldRequest) {
        super(1);
        this.request = deleteProductCustomizationFieldRequest;
    }

    /**
     * Runs the delete-customization-field call on the given client, which must be a
     * StoreApiClient, and returns its DeleteProductCustomizationFieldResponse result.
     */
    @Override
    public Object d(Object p1) {
        StoreApiClient client = (StoreApiClient) p1;
        tpc.e(client, "$this$callStoreServer");
        DeleteProductCustomizationFieldRequest request = this.request;
        tpc.d(request, "request");
        tpc.e(request, "request");
        return client.execute(DeleteProductCustomizationFieldResponse.class,
                new StoreApiClient.DeleteCustomizationFieldCall(request));
    }
}
