/*
 * One-argument block that, applied to a StoreApiClient, issues a change-order-status call on the
 * OrdersApi service using the request captured at construction, and returns what callService
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStoreServerBlock extends Lambda implements Function1 {
   public final ChangeOrderStatusRequest $request;

   public CallStoreServerBlock(ChangeOrderStatusRequest request) {
      super(1);
      this.$request = request;
   }

   @Override
   public Object invoke(Object o) {
      StoreApiClient client = (StoreApiClient) o;
      // The argument is the block's receiver; a null client or a null captured request fails these
      // checks before any call is made.
      Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
      ChangeOrderStatusRequest request = this.$request;
      Intrinsics.checkNotNullExpressionValue(request, "request");
      Intrinsics.checkNotNullParameter(request, "request");
      return client.callService(OrdersApi.class, new StoreApiClient.ChangeOrderStatusCall(request));
   }
}
