/*
 * Lambda run with a StoreApiClient receiver. It wraps the captured request in a
 * ForwardCustomerThreadCall, sends it through callService against CustomerServicesApi, and returns
 * whatever callService gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerRequestFunction2 extends Lambda implements Function1 {

    public final ForwardCustomerThreadRequest $request;

    public StoreServerRequestFunction2(ForwardCustomerThreadRequest forwardCustomerThreadRequest) {
        super(1);
        this.$request = forwardCustomerThreadRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        // A null captured request fails the null checks below before any service call is made.
        ForwardCustomerThreadRequest request = this.$request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.callService(CustomerServicesApi.class, new StoreApiClient.ForwardCustomerThreadCall(request));
    }
}
