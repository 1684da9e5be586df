/*
 * Turns a successful add-feature HTTP response into a Pair of the new feature value id and the
 * product's feature count.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.AddProductFeatureResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AddFeatureResponseMapper implements ThrowingFunction {
    public static final AddFeatureResponseMapper INSTANCE = new AddFeatureResponseMapper();

    @Override
    public final Object apply(Object value) {
        Response response = (Response) value;
        Intrinsics.checkNotNullParameter(response, "response");
        AddProductFeatureResponse body = (AddProductFeatureResponse) response.body();
        // A response without a body throws here instead of returning a pair.
        Intrinsics.checkNotNull(body);
        Long featureValueId = body.getFeatureValueId();
        Integer productFeaturesCount = body.getProductFeaturesCount();
        // Both values are boxed and passed through as read, null included.
        return new Pair<>(featureValueId, productFeaturesCount);
    }
}
