/*
 * Function that turns an assigned-product-categories response into assigned categories. The result
 * is tagged with the connection's id and carries the range captured when the function was created.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoriesMapper3 implements ThrowingFunction {
   public final ConnectionSet connectionSet;
   public final long rangeStart;
   public final long rangeEnd;

   /**
    * The connection set and both range bounds are fixed when the function is created and reused
    * for every response it maps.
    */
   public ProductCategoriesMapper3(ConnectionSet connectionSet, long rangeStart, long rangeEnd) {
      this.connectionSet = connectionSet;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
   }

   public Object apply(Object value) {
      return invoke(this.connectionSet, this.rangeStart, this.rangeEnd, (ResponseWrapper)value);
   }

   /**
    * Kotlin null checks throw at once for a null connection set or a null response.
    */
   public static Object invoke(ConnectionSetBase connectionSet, long rangeStart, long rangeEnd, ResponseWrapper response) {
      Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
      Intrinsics.checkNotNullParameter(response, "response");
      GetAssignedProductCategoriesResponse body = (GetAssignedProductCategoriesResponse)response.body;
      // A missing response body throws here instead of producing an empty category list.
      Intrinsics.checkNotNull(body);
      // The set's connection must be a DbConnection, and rangeStart and rangeEnd are passed on
      // unchanged.
      return AppUtilsKt.toAssignedCategories(body, ((DbConnection)connectionSet.connection).id, rangeStart, rangeEnd);
   }
}
