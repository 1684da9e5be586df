/*
 * A one-argument Kotlin function that takes a StoreApiClient, sends the captured
 * change-customer-thread-status request through callService for CustomerServicesApi, and returns
 * whatever that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreRequestLambda extends Lambda implements Function1 {

  public final ChangeCustomerThreadStatusRequest request;

  /**
   * super(1) declares the lambda's arity as one.
   */
  public StoreRequestLambda(ChangeCustomerThreadStatusRequest request) { super(1); this.request = request; }

  @Override
  public final Object invoke(Object obj) {
    StoreApiClient client = (StoreApiClient)obj;
    // A null client or a null captured request fails fast here, before any call is made.
    Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
    ChangeCustomerThreadStatusRequest request = this.request;
    Intrinsics.checkNotNullExpressionValue(request, "request");
    Intrinsics.checkNotNullParameter(request, "request");
    return client.callService(CustomerServicesApi.class, new StoreApiClient.ChangeCustomerThreadStatusCall(request));
  }
}
