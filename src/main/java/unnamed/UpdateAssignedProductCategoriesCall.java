/*
 * One-argument Kotlin lambda that, given a StoreApiClient as receiver, calls
 * updateAssignedProductCategories with the captured request and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateAssignedProductCategoriesCall extends Lambda implements Function1 {
   public final UpdateAssignedProductCategoriesRequest request;

   @Override
   public Object invoke(Object receiver) {
      // The cast throws ClassCastException if the receiver is not a StoreApiClient.
      StoreApiClient client = (StoreApiClient)receiver;
      Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
      UpdateAssignedProductCategoriesRequest request = this.request;
      // Fails with a null-check exception if the captured request is null.
      Intrinsics.checkNotNullExpressionValue(request, "request");
      return client.updateAssignedProductCategories(request);
   }

   public UpdateAssignedProductCategoriesCall(UpdateAssignedProductCategoriesRequest request) {
      super(1);
      this.request = request;
   }
}
