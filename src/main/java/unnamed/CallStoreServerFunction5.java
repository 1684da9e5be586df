package unnamed;

public final class CallStoreServerFunction5 extends LambdaBase implements Function1 {
    public final DeleteProductRequest request;

    public CallStoreServerFunction5(DeleteProductRequest deleteProductRequest) {
        super(1);
        this.request = deleteProductRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        KotlinChecks.checkParameterNotNull(storeApiClient, "$this$callStoreServer");
        DeleteProductRequest deleteProductRequest = this.request;
        KotlinChecks.checkExpressionNotNull(deleteProductRequest, "request");
        KotlinChecks.checkParameterNotNull(deleteProductRequest, "request");
        return storeApiClient.call(ProductApi.class, new StoreApiClient.DeleteProductCall(deleteProductRequest));
    }
}
