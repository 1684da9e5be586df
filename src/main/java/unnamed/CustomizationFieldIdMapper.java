/*
 * Reads the body of a Retrofit response to a product customization field creation and returns its
 * customization field id; the single shared INSTANCE is used as the mapping function.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductCustomizationFieldResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CustomizationFieldIdMapper implements ThrowingFunction
{

    public static final CustomizationFieldIdMapper INSTANCE = new CustomizationFieldIdMapper();

    @Override
    public final Object apply(final Object response)
    {
        Intrinsics.checkNotNullParameter((Response) response, "response");
        final var body = (CreateProductCustomizationFieldResponse) ((Response) response).body();
        // Retrofit gives a null body for unsuccessful responses, so such a response fails here
        // with an exception instead of returning an id.
        Intrinsics.checkNotNull(body);
        return body.getCustomizationFieldId();
    }
}
