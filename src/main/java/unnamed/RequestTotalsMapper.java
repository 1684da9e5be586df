/*
 * Maps each GetProductPricingSettingsRequest to a store-server call for the captured connection
 * set. The call goes through the repository's rest client mediator, with a
 * ProductPricingSettingsCall wrapping the same request as the action to run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class RequestTotalsMapper implements Function {
    public final ConnectionSet $set;
    public final ProductPricingSettingsRepository this$0;

    public RequestTotalsMapper(ProductPricingSettingsRepository repository, ConnectionSet connectionSet) {
        this.this$0 = repository;
        this.$set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductPricingSettingsRepository this$0 = this.this$0;
        ConnectionSet set = this.$set;
        GetProductPricingSettingsRequest request = (GetProductPricingSettingsRequest) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Whatever callStoreServer returns becomes this mapper's output, so the next stage of the
        // stream receives it directly.
        return RestCallWithTokenRetry.callStoreServer(this$0.restClientMediator, set, request, null, null, new ProductPricingSettingsCall(request), 12);
    }
}
