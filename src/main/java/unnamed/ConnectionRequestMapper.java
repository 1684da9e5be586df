/*
 * RxJava mapping function that turns each incoming ApiRequest into the result of a REST call made
 * with the repository's api for the captured connection set. A RequestResultMapper built from that
 * same request converts the response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ConnectionRequestMapper implements Function {
    public final RequestRepository owner;
    public final ConnectionSet connectionSet;

    public ConnectionRequestMapper(RequestRepository owner, ConnectionSet connectionSet) {
        this.owner = owner;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        RequestRepository owner = this.owner;
        ConnectionSet connectionSet = this.connectionSet;
        ApiRequest request = (ApiRequest) obj;
        // These checks throw before any call is made if a captured value or the incoming item is
        // null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.execute(owner.api, connectionSet, request, null, null, new RequestResultMapper(request), 12);
    }
}
