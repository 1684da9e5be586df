/*
 * Stateless mapper, shared through INSTANCE, from a Retrofit response of a
 * delete-product-from-pack call to the pack product count its body reports.
 */
package unnamed;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFromPackResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PackProductCountMapper implements ThrowingFunction {
    public static final PackProductCountMapper INSTANCE = new PackProductCountMapper();

    public PackProductCountMapper() {
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        Response responseWrapper = (Response) t;
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        DeleteProductFromPackResponse deleteProductFromPackResponse = (DeleteProductFromPackResponse) responseWrapper.body();
        // Retrofit gives a null body for unsuccessful responses, so a failed call maps to null
        // rather than throwing, and callers must handle null.
        if (deleteProductFromPackResponse == null) {
            return null;
        }
        return Integer.valueOf(deleteProductFromPackResponse.getPackProductsCount());
    }
}
