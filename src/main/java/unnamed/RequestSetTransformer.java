package unnamed;

public final class RequestSetTransformer implements ThrowingFunction {
    public final AbandonedCartsRepository owner;

    public final ConnectionSet set;

    /**
     * The input must be a GetAbandonedCartsRequest, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        AbandonedCartsRepository abandonedCartsRepository = this.owner;
        ConnectionSet connectionSet = this.set;
        GetAbandonedCartsRequest getAbandonedCartsRequest = (GetAbandonedCartsRequest) obj;
        tpc.e(abandonedCartsRepository, "this$0");
        tpc.e(connectionSet, "$set");
        tpc.e(getAbandonedCartsRequest, "request");
        // Sends the request through the repository's restClientMediator and the captured
        // connection set. Each call gets a new RequestCallback wrapping that same request.
        return RestCallWithTokenRetry.run(abandonedCartsRepository.restClientMediator, connectionSet, getAbandonedCartsRequest, null, null, new RequestCallback(getAbandonedCartsRequest), 12);
    }

    public RequestSetTransformer(AbandonedCartsRepository abandonedCartsRepository, ConnectionSet connectionSet) {
        this.owner = abandonedCartsRepository;
        this.set = connectionSet;
    }
}
