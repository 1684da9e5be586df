/*
 * Wraps one widget-data request as a one-argument function. Given a store API client, it sends
 * that request through the client and returns the client's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetWidgetDataCall extends Lambda implements Function1 {
    public final GetWidgetDataRequest request;

    @Override
    public Object invoke(Object receiver) {
        StoreApiClient client = (StoreApiClient) receiver;
        // A null client throws before any request is made.
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getWidgetData(this.request);
    }

    public GetWidgetDataCall(GetWidgetDataRequest request) {
        super(1);
        this.request = request;
    }
}
