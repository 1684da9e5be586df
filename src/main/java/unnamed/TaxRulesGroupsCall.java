/*
 * Called with the store API client as receiver of callStoreServer, it sends the request captured
 * at construction through StoreConnectionApi and returns what callService yields, so each
 * invocation sends the same request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxRulesGroupsCall extends Lambda implements Function1 {
    public final GetTaxRulesGroupsRequest request;

    @Override
    public Object invoke(Object p1) {
        StoreApiClient client = (StoreApiClient) p1;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        GetTaxRulesGroupsRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return client.callService(StoreConnectionApi.class, new StoreApiClient.GetTaxRulesGroupsCall(request));
    }

    public TaxRulesGroupsCall(GetTaxRulesGroupsRequest request) {
        super(1);
        this.request = request;
    }
}
