/*
 * Turns a connection set into the request that saves the product feature being edited: a new
 * feature is added, an existing one is updated, and the server reply is mapped into the value the
 * caller gets. Both branches build a lazy Single, so the request is only built and sent when
 * something subscribes. Both branches also need the view model's feature data to be set first.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductFeatureSaveFunction implements ThrowingFunction {
    public final EditProductFeatureViewModel viewModel;

    public ProductFeatureSaveFunction(EditProductFeatureViewModel editProductFeatureViewModel) {
        this.viewModel = editProductFeatureViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Single single;
        // Example: featureId 0 takes the add path; featureId 7 takes the update path, which also
        // passes the view model's variantId to the request factory.
        EditProductFeatureViewModel editProductFeatureViewModel = this.viewModel;
        ConnectionSet categorySet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(editProductFeatureViewModel, "this$0");
        Intrinsics.checkNotNullParameter(categorySet, "set");
        // A feature id below 1 means the feature is new
        if (editProductFeatureViewModel.featureId < 1L) {
            ClientDependencies featureRepository = editProductFeatureViewModel.featureRepository;
            ProductFeatureSaveDto productFeatureDto = editProductFeatureViewModel.productFeatureDto;
            if (productFeatureDto != null) {
                Objects.requireNonNull(featureRepository);
                Intrinsics.checkNotNullParameter(categorySet, "connectionSet");
                Intrinsics.checkNotNullParameter(productFeatureDto, "data");
                // fromCallable builds the add request on subscription, flatMap sends it with the
                // connection set, and the map step pulls the result out of the response.
                single = new SingleFromCallable<>(new AddFeatureRequestFactory(productFeatureDto)).flatMap(new AddFeatureCallFunction(featureRepository, categorySet)).map(AddFeatureResponseMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            AddProductFeatureRequest(data)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { addProductFeature(request) }\n            }\n            .map { response ->\n                response.body()!!.let { it.featureValueId to it.productFeaturesCount }\n            }");
            } else {
                // Feature data that was never set throws here, before any request exists.
                Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
                throw null;
            }
        } else {
            ClientDependencies featureRepository2 = editProductFeatureViewModel.featureRepository;
            long j = editProductFeatureViewModel.variantId;
            ProductFeatureSaveDto productFeatureDto = editProductFeatureViewModel.productFeatureDto;
            if (productFeatureDto != null) {
                Objects.requireNonNull(featureRepository2);
                Intrinsics.checkNotNullParameter(categorySet, "connectionSet");
                Intrinsics.checkNotNullParameter(productFeatureDto, "data");
                // Same chain as the add path, but the request also carries the variant id, and the
                // update call and result mapper are used.
                single = new SingleFromCallable<>(new UpdateFeatureRequestFactory(j, productFeatureDto)).flatMap(new UpdateFeatureCallFunction(featureRepository2, categorySet)).map(UpdateFeatureResultMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            UpdateProductFeatureRequest(originalFeatureValueId, data)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { updateProductFeature(request) }\n            }\n            .map { response ->\n                response.body()!!.let { it.featureValueId to it.productFeaturesCount }\n            }");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
                throw null;
            }
        }
        // Both paths end in one more map step, given the same connection set, so callers get one
        // result shape whichever branch ran.
        return single.map(new FeatureValueMapper(categorySet));
    }
}
