/*
 * Function applied to a StoreApiClient receiver. It sends the captured delete-customer-thread
 * request and returns whatever that client call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadRequestLambda extends Lambda implements Function1 {
    public final DeleteCustomerThreadRequest request;

    public LoadRequestLambda(DeleteCustomerThreadRequest deleteCustomerThreadRequest) {
        super(1);
        this.request = deleteCustomerThreadRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        DeleteCustomerThreadRequest deleteCustomerThreadRequest = this.request;
        // The request is null-checked twice, first as a captured value and then as a call
        // argument. Either failure throws before the client is called.
        Intrinsics.checkNotNullExpressionValue(deleteCustomerThreadRequest, "request");
        Intrinsics.checkNotNullParameter(deleteCustomerThreadRequest, "request");
        return storeApiClient.deleteCustomerThread(deleteCustomerThreadRequest);
    }
}
