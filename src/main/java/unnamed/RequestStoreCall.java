/*
 * A Kotlin one-argument function that, given a store API client, calls the product API service
 * with a language-values call built from the stored request, and returns what callService returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestStoreCall extends Lambda implements Function1 {
    public final GetProductLanguageValuesRequest request;

    @Override
    public Object invoke(Object o) {
        StoreApiClient client = (StoreApiClient) o;
        GetProductLanguageValuesRequest request = this.request;
        return client.callService(ProductApi.class, new StoreApiClient.GetProductLanguageValuesCall(request));
    }

    public RequestStoreCall(GetProductLanguageValuesRequest request) {
        super(1);
        this.request = request;
    }
}
