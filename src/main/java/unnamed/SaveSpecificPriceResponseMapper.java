/*
 * Maps a Retrofit response to a Pair of the body's formatted reduction and its specific prices
 * count. A null body, which Retrofit gives for unsuccessful responses, fails at checkNotNull.
 */
package unnamed;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductSpecificPriceResponse;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSpecificPriceResponseMapper implements ThrowingFunction {

    public static final SaveSpecificPriceResponseMapper INSTANCE = new SaveSpecificPriceResponseMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        Intrinsics.checkNotNullParameter(response, "response");
        SaveProductSpecificPriceResponse body = (SaveProductSpecificPriceResponse) response.body();
        // A null body throws here instead of later at the getters.
        Intrinsics.checkNotNull(body);
        String formattedReduction = body.getFormattedReduction();
        Integer specificPriceCount = body.getSpecificPricesCount();
        return new Pair(formattedReduction, specificPriceCount);
    }
}
