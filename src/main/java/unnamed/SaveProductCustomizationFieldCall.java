/*
 * Kotlin one-argument lambda that SaveProductCustomizationFieldFlatMap passes to
 * RestCallWithTokenRetry.callWithTokenRetry. On invoke it receives the StoreApiClient and calls
 * saveProductCustomizationField with the request it was built for.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveProductCustomizationFieldCall extends Lambda implements Function1 {

    public final SaveProductCustomizationFieldRequest request;

    public SaveProductCustomizationFieldCall(final SaveProductCustomizationFieldRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument that is not a StoreApiClient throws ClassCastException, and a null one fails
        // the check below.
        final StoreApiClient storeApiClient = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");

        final SaveProductCustomizationFieldRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");

        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.saveProductCustomizationField(request);
    }
}
