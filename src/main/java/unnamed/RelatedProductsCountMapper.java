/*
 * Rx mapping step that turns the Retrofit response of a delete-related-product request into the
 * related-products count carried in its body.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.DeleteRelatedProductResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class RelatedProductsCountMapper implements Function {
   public static final RelatedProductsCountMapper INSTANCE = new RelatedProductsCountMapper();

   @Override
   public final Object apply(Object o) {
      Response response = (Response) o;
      Intrinsics.checkNotNullParameter(response, "response");
      DeleteRelatedProductResponse body = (DeleteRelatedProductResponse) response.body();
      // When the body is missing, for example on a non-successful HTTP response where Retrofit's
      // body() is null, the result is null rather than a count.
      return body == null ? null : Integer.valueOf(body.getRelatedProductsCount());
   }
}
