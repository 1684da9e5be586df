package unnamed;

public final class StoreRequestMapper implements ThrowingFunction {
    public final ProductEditRepository storeSession;
    public final ConnectionSet storeParams;

    public StoreRequestMapper(ProductEditRepository storeSession, ConnectionSet set) {
        this.storeSession = storeSession;
        this.storeParams = set;
    }

    @Override
    public final Object apply(Object other) {
        ProductEditRepository storeSession = this.storeSession;
        ConnectionSet storeParams = this.storeParams;
        DeleteProductRequest request = (DeleteProductRequest) other;
        KotlinChecks.checkParameterNotNull(storeSession, "");
        KotlinChecks.checkParameterNotNull(storeParams, "");
        KotlinChecks.checkParameterNotNull(request, "request");
        // 12 marks the omitted optional arguments
        return StoreServerCalls.callStoreServer(storeSession.storeApi, storeParams, request, null, null,
                new CallStoreServerFunction5(request), 12);
    }
}
