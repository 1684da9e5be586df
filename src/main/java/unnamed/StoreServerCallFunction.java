/*
 * One-argument function that, given a StoreApiClient, calls the ProductApi service with a
 * SaveProductSpecificPriceCall wrapping the captured request and returns what callService returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreServerCallFunction extends Lambda implements Function1 {
   public final SaveProductSpecificPriceRequest request;

   public StoreServerCallFunction(SaveProductSpecificPriceRequest request) {
      super(1);
      this.request = request;
   }

   @Override
   public Object invoke(Object receiver) {
      StoreApiClient client = (StoreApiClient) receiver;
      SaveProductSpecificPriceRequest request = this.request;
      return client.callService(ProductApi.class, new StoreApiClient.SaveProductSpecificPriceCall(request));
   }
}
