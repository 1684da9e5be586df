/*
 * Wraps one dashboard request as a function that takes a store client and returns that client's
 * getDashboard single for the request.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The store call of the dashboard request: getDashboard(request). */
public final class RequestTokenFunction implements Function1<StoreApiClient, Single<?>> {
    public final GetDashboardRequest request;

    public RequestTokenFunction(GetDashboardRequest request) {
        this.request = request;
    }

    @Override
    public Single<?> invoke(StoreApiClient client) {
        // A null client fails here, named as the receiver, before any call is made.
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getDashboard(request);
    }
}
