package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.DeleteRelatedProductResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsCountMapper implements tfc {
   public static final RelatedProductsCountMapper INSTANCE = new RelatedProductsCountMapper();

   @Override
   public final Object apply(Object o) {
      w0e response = (w0e) o;
      Intrinsics.checkNotNullParameter(response, "response");
      DeleteRelatedProductResponse body = (DeleteRelatedProductResponse) response.b;
      // A response with no body maps to null rather than a count.
      return body == null ? null : Integer.valueOf(body.getRelatedProductsCount());
   }
}
