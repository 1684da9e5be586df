package unnamed;

public final class StoreServerCall3 extends Lambda implements Function1 {
   public final StoreRequest request;

   public StoreServerCall3(StoreRequest request) {
      super(1);
      this.request = request;
   }

   @Override
   public Object invoke(Object input) {
      StoreApiClient client = (StoreApiClient) input;
      Intrinsics.e(client, "$this$callStoreServer");
      StoreRequest request = this.request;
      Intrinsics.d(request, "request");
      Intrinsics.e(request, "request");
      // Requests customer details for the captured request through the client's CustomerApi
      // service.
      return client.callService(CustomerApi.class, new StoreApiClient.GetCustomerDetailsCall(request));
   }
}
