/*
 * Maps a triple of (connection set, new feature value id, product feature count) to the result of
 * a feature-update modification on the repository's database mediator. Product id and save data
 * come from the view model's productFeatureDto, which must already be set or apply throws
 * UninitializedPropertyAccessException. The variant id is read from the view model when apply
 * runs, not when the mapper is built.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureValueUpdateMapper implements ThrowingFunction {
    public final EditProductFeatureViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        EditProductFeatureViewModel viewModel = this.viewModel;
        Triple $dstr$set$newFeatureValueId$productFeaturesCount = (Triple)value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter($dstr$set$newFeatureValueId$productFeaturesCount, "$dstr$set$newFeatureValueId$productFeaturesCount");
        ConnectionSet set = (ConnectionSet)$dstr$set$newFeatureValueId$productFeaturesCount.getFirst();
        // Both numbers arrive boxed as Number; longValue and intValue accept any numeric box, and
        // intValue narrows a long, so a count above Integer.MAX_VALUE would wrap.
        long newFeatureValueId = ((Number)$dstr$set$newFeatureValueId$productFeaturesCount.getSecond()).longValue();
        int productFeaturesCount = ((Number)$dstr$set$newFeatureValueId$productFeaturesCount.getThird()).intValue();
        ClientDependencies featureRepository = viewModel.featureRepository;
        // The connection id is taken from the set's first element, which must be a DbConnection.
        String connectionId = ((DbConnection)set.first).id;
        ProductFeatureSaveDto productFeatureDto = viewModel.productFeatureDto;
        if (productFeatureDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
            throw null;
        }
        long productId = productFeatureDto.getProductId();
        // The field is read a second time so the modifier gets the same dto that supplied
        // productId, checked again for null.
        ProductFeatureSaveDto data = viewModel.productFeatureDto;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
            throw null;
        }
        long variantId = viewModel.variantId;
        Objects.requireNonNull(featureRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(data, "data");
        // The constructor order is connectionId, productId, count, variantId, data,
        // newFeatureValueId, which differs from the triple's order, so argument positions must be
        // kept in step.
        return featureRepository.databaseMediator.modify(new FeatureUpdateModifier(connectionId, productId, productFeaturesCount, variantId, data, newFeatureValueId));
    }

    public FeatureValueUpdateMapper(EditProductFeatureViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
