/*
 * Turns a Retrofit response from a product-combination save into the final price in its body,
 * through one shared stateless INSTANCE.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductCombinationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FinalPriceMapper implements ThrowingFunction {
    public static final FinalPriceMapper INSTANCE = new FinalPriceMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        Intrinsics.checkNotNullParameter(response, "response");
        SaveProductCombinationResponse body = (SaveProductCombinationResponse) response.body();
        // Retrofit's body() is null for unsuccessful HTTP responses, so such a response throws
        // here instead of producing a price.
        Intrinsics.checkNotNull(body);
        return body.getFinalPrice();
    }
}
