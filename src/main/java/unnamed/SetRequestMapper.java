package unnamed;

/**
 * Maps a duplicate-product request to a REST call on the connection set captured at construction.
 */
public final class SetRequestMapper implements ThrowingFunction {
    public final ProductEditRepository owner;
    public final ConnectionSet set;

    public SetRequestMapper(ProductEditRepository productEditRepository, ConnectionSet connectionSet) {
        this.owner = productEditRepository;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditRepository productEditRepository = this.owner;
        ConnectionSet connectionSet = this.set;
        DuplicateProductRequest duplicateProductRequest = (DuplicateProductRequest) obj;
        Intrinsics.e(productEditRepository, "this$0");
        Intrinsics.e(connectionSet, "$set");
        Intrinsics.e(duplicateProductRequest, "request");
        // The same request is given both to the call and to its RequestCallback.
        return RestCallWithTokenRetry.call(productEditRepository.restClientMediator, connectionSet, duplicateProductRequest, null, null, new RequestCallback(duplicateProductRequest), 12);
    }
}
