/*
 * Adapts one captured delete-customization-field request into a single-argument function. invoke
 * takes the API client as its argument and returns whatever deleteProductCustomizationField gives
 * back for that request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An action to call store server
 */
public final class CallStoreServerAction extends Lambda implements Function1 {
    public final DeleteProductCustomizationFieldRequest request;

    public CallStoreServerAction(DeleteProductCustomizationFieldRequest deleteProductCustomizationFieldRequest) {
        super(1);
        this.request = deleteProductCustomizationFieldRequest;
    }

    @Override
    public Object invoke(Object p1) {
        StoreApiClient client = (StoreApiClient) p1;
        // A null client or a null captured request fails here with a null-argument error before
        // any call reaches the client.
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        DeleteProductCustomizationFieldRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return client.deleteProductCustomizationField(request);
    }
}
