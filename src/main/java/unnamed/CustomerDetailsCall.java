/*
 * Wraps one customer-details request, captured at construction, in a function that takes a store
 * API client. It issues that request through the client's CustomerApi service and returns what
 * callService gives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerDetailsCall extends Lambda implements Function1 {
   public final GetCustomerDetailsRequest request;

   public CustomerDetailsCall(GetCustomerDetailsRequest request) {
      super(1);
      this.request = request;
   }

   @Override
   public Object invoke(Object input) {
      StoreApiClient client = (StoreApiClient) input;
      // A null client or a null captured request throws before any call is made.
      Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
      GetCustomerDetailsRequest request = this.request;
      Intrinsics.checkNotNullExpressionValue(request, "request");
      Intrinsics.checkNotNullParameter(request, "request");
      // Requests customer details for the captured request through the client's CustomerApi
      // service.
      return client.callService(CustomerApi.class, new StoreApiClient.GetCustomerDetailsCall(request));
   }
}
