/*
 * RxJava Function that turns each abandoned-cart search request into a REST call. The call goes
 * through the repository's restClientMediator on the connection set captured at construction. It
 * is wrapped by callWithTokenRetry, and apply returns whatever that helper produces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SearchAbandonedCartsFlatMap implements Function {
    public final SearchAbandonedCartsRepository repository;
    public final ConnectionSet set;

    public SearchAbandonedCartsFlatMap(SearchAbandonedCartsRepository repository, ConnectionSet connectionSet) {
        this.repository = repository;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        SearchAbandonedCartsRepository searchAbandonedCartsRepository = this.repository;
        ConnectionSet connectionSet = this.set;
        SearchAbandonedCartsRequest request = (SearchAbandonedCartsRequest) obj;
        // A null repository, set or request throws here, before any call is built.
        Intrinsics.checkNotNullParameter(searchAbandonedCartsRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Each request gets its own SearchAbandonedCartsCall, built around that same request.
        return RestCallWithTokenRetry.callWithTokenRetry(searchAbandonedCartsRepository.restClientMediator, connectionSet, request, null, null, new SearchAbandonedCartsCall(request), 12);
    }
}
