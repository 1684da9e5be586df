package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFeaturesResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the product features count from a delete-features response body; any other body type
 * throws ClassCastException.
 */
public final class ProductFeaturesCountMapper implements tfc {
  public static final ProductFeaturesCountMapper instance = new ProductFeaturesCountMapper();

  @Override
  public final Object apply(Object response) {
    w0e it = (w0e) response;
    Intrinsics.checkNotNullParameter(it, "response");
    DeleteProductFeaturesResponse deleteProductFeaturesResponse = (DeleteProductFeaturesResponse) it.b;
    Intrinsics.checkNotNull(deleteProductFeaturesResponse);
    return deleteProductFeaturesResponse.getProductFeaturesCount();
  }
}
