/*
 * Maps each ServerRequest in an Rx stream to a REST call through RestCallWithTokenRetry, using the
 * owner repository's client, the given connection set and a CallStoreServerBlock2 built from the
 * same request.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ConnectionRequestMapper6 implements Function {

    public final OwnerRepository this$0;
    public final ConnectionSet connectionSet;

    public ConnectionRequestMapper6(
        OwnerRepository ownerRepository,
        ConnectionSet connectionSet
    ) {
        this.this$0 = ownerRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        final ServerRequest request = (ServerRequest) obj;
        return RestCallWithTokenRetry.call(
            this$0.restClient, connectionSet, request, null, null,
            new CallStoreServerBlock2(request), 12
        );
    }
}
