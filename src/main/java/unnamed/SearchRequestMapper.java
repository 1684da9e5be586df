package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Sends each incoming StoreServerRequest through the repository's token-retry call for the stored
 * connection set.
 */
public final class SearchRequestMapper implements Function {

    public final StoreServerRepository owner;
    public final ConnectionSet connectionSet;

    public SearchRequestMapper(StoreServerRepository repository, ConnectionSet connectionSet)
    {
        owner = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj)
    {
        StoreServerRepository repository = owner;
        ConnectionSet connectionSet = this.connectionSet;
        obj = (StoreServerRequest)obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(obj, "request");
        // The two nulls and 12 are passed unchanged, together with a StoreServerCallFunction built
        // from this same request.
        return RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClientMediator, connectionSet, (StoreServerRequest)obj, null, null, new StoreServerCallFunction(((StoreServerRequest)obj)), 12);
    }
}
