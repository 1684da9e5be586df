/*
 * Turns a pair of a connection set and a feature list into a deferred request chain for the view
 * model's product. The chain runs FeatureSetCallable, then DeleteProductFeaturesFunction, then
 * ProductFeaturesCountMapper. Its final value is paired with the same connection set by
 * CountToPair.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class FeaturesSaveMapper implements ThrowingFunction {
    public final ProductFeaturesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductFeaturesViewModel productFeaturesViewModel = this.viewModel;
        // The input must be a Pair whose first element is a ConnectionSet and whose second is a
        // List, or the casts below throw ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(productFeaturesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$features");
        ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
        List features = (List) pair.getSecond();
        // The repository and the product id are read from the view model on every call, so later
        // changes to those fields apply to later calls.
        ProductFeatureRepository productFeatureRepository = productFeaturesViewModel.repository;
        Intrinsics.checkNotNullExpressionValue(connectionSet, "set");
        long productId = productFeaturesViewModel.productId;
        Intrinsics.checkNotNullExpressionValue(features, "features");
        // A null repository fails here with a NullPointerException before any chain is built.
        Objects.requireNonNull(productFeatureRepository);
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(features, "features");
        FeatureSetCallable featureSetCallable = new FeatureSetCallable(productId, features);
        // SingleFromCallable runs FeatureSetCallable only on subscription, so nothing is sent
        // while this method runs.
        Single single = new SingleFromCallable<>(featureSetCallable).flatMap(new DeleteProductFeaturesFunction(productFeatureRepository, connectionSet)).map(ProductFeaturesCountMapper.instance);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            DeleteProductFeaturesRequest(productId, features)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { deleteProductFeatures(request) }\n            }\n            .map { response ->\n                response.body()!!.productFeaturesCount\n            }");
        // The connection set travels with the result so later steps know which connection produced
        // it.
        return single.map(new CountToPair(connectionSet));
    }

    public FeaturesSaveMapper(ProductFeaturesViewModel productFeaturesViewModel) {
        this.viewModel = productFeaturesViewModel;
    }
}
