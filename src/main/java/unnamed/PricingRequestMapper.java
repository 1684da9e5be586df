/*
 * RxJava mapping function that turns each SearchProductsRequest into a store-server call for the
 * captured connection set, made through the repository's token-retry mediator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class PricingRequestMapper implements Function {
    public final ProductRepository viewModel;
    public final ConnectionSet set;

    public PricingRequestMapper(ProductRepository searchProductsViewModel, ConnectionSet connectionSet) {
        this.viewModel = searchProductsViewModel;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object o)
    {
        ProductRepository viewModel = this.viewModel;
        ConnectionSet set = this.set;
        SearchProductsRequest it = (SearchProductsRequest) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(it, "request");
        // Mask 12 sets bits for the third and fourth parameters, so the two nulls are replaced by
        // callStoreServer's default values; StoreServerRequestLambda is built from the same
        // request.
        return RestCallWithTokenRetry.callStoreServer$default(viewModel.restClientMediator, set, it, null, null,
                new StoreServerRequestLambda(it), 12);
    }
}
