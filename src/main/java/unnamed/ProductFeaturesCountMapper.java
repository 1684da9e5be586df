/*
 * Shared RxJava Function that turns a Retrofit response from a product-features delete request
 * into the feature count read from its body.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFeaturesResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ProductFeaturesCountMapper implements Function {
  public static final ProductFeaturesCountMapper instance = new ProductFeaturesCountMapper();

  @Override
  public final Object apply(Object response) {
    Response it = (Response) response;
    Intrinsics.checkNotNullParameter(it, "response");
    DeleteProductFeaturesResponse deleteProductFeaturesResponse = (DeleteProductFeaturesResponse) it.body();
    // Retrofit returns a null body for unsuccessful HTTP responses, so an error status fails here
    // instead of producing a count.
    Intrinsics.checkNotNull(deleteProductFeaturesResponse);
    return deleteProductFeaturesResponse.getProductFeaturesCount();
  }
}
