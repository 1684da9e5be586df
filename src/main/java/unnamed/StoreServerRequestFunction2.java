package unnamed;

/**
 * Given a store client, builds a forward-customer-thread call through CustomerServicesApi; the
 * captured request is reused on every invocation.
 */
public final class StoreServerRequestFunction2 extends LambdaBase implements Function1 {

    public final ForwardCustomerThreadRequest $request;

    public StoreServerRequestFunction2(ForwardCustomerThreadRequest forwardCustomerThreadRequest) {
        super(1);
        this.$request = forwardCustomerThreadRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.e(storeApiClient, "$this$callStoreServer");
        ForwardCustomerThreadRequest request = this.$request;
        Intrinsics.d(request, "request");
        Intrinsics.e(request, "request");
        return storeApiClient.callService(CustomerServicesApi.class, new StoreApiClient.ForwardCustomerThreadCall(request));
    }
}
