package unnamed;

public final class StoreServerCall2 extends upc implements yoc {
   public final UpdateAssignedProductCategoriesRequest request;

   @Override
   public Object d(Object receiver) {
      // Any receiver that is not a StoreApiClient throws ClassCastException here.
      StoreApiClient client = (StoreApiClient)receiver;
      tpc.e(client, "$this$callStoreServer");
      // The request sent is always the one captured at construction.
      UpdateAssignedProductCategoriesRequest request = this.request;
      tpc.d(request, "request");
      return client.updateAssignedProductCategories(request);
   }

   public StoreServerCall2(UpdateAssignedProductCategoriesRequest request) {
      super(1);
      this.request = request;
   }
}
