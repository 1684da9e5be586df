/*
 * Maps a product-feature update response to a Pair of its feature value id and product feature
 * count.
 */
package unnamed;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.UpdateProductFeatureResponse;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFeatureResultMapper implements ThrowingFunction {
    public static final UpdateFeatureResultMapper INSTANCE = new UpdateFeatureResultMapper();

    @Override
    public final Object apply(Object response) {
        Intrinsics.checkNotNullParameter((Response) response, "response");
        Object t = ((Response) response).body();
        // A null body, such as from an error response, throws here instead of producing a Pair.
        Intrinsics.checkNotNull(t);
        return new Pair(((UpdateProductFeatureResponse) t).getFeatureValueId(),
                ((UpdateProductFeatureResponse) t).getProductFeaturesCount());
    }
}
