/*
 * RxJava mapping step that pairs each request with the stored repository and connection set and
 * returns whatever callWithTokenRetry$default produces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Sends each incoming specific price save request through the repository's token-retry call for the stored
 * connection set.
 */
public final class SearchRequestMapper implements Function {

    public final SpecificPriceRepository owner;
    public final ConnectionSet connectionSet;

    public SearchRequestMapper(SpecificPriceRepository repository, ConnectionSet connectionSet)
    {
        owner = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj)
    {
        SpecificPriceRepository repository = owner;
        ConnectionSet connectionSet = this.connectionSet;
        // The input must be a SaveProductSpecificPriceRequest; any other type fails here with
        // ClassCastException.
        obj = (SaveProductSpecificPriceRequest)obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(obj, "request");
        // The same request is passed both as the call's request argument and inside
        // StoreServerCallFunction; the two nulls and 12 go to the $default variant as given.
        return RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClientMediator, connectionSet, (SaveProductSpecificPriceRequest)obj, null, null, new StoreServerCallFunction(((SaveProductSpecificPriceRequest)obj)), 12);
    }
}
