package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a new customization field (create_product_customization_field) to the store server of the connection set
 * fixed at construction, through the repository's client.
 */
public final class CreateCustomizationFieldFlatMap implements Function {
    public final CustomizationFieldRepository repository;
    public final ConnectionSet connectionSet;

    public CreateCustomizationFieldFlatMap(CustomizationFieldRepository repository, ConnectionSet connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        SaveProductCustomizationFieldRequest request = (SaveProductCustomizationFieldRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.callWithTokenRetry(repository.restService, connectionSet, request, null, null, (kotlin.jvm.functions.Function1<StoreApiClient, Object>) client -> client.createProductCustomizationField(request), 12);
    }
}
