package unnamed;

import java.util.concurrent.Callable;

/** The request of a product's feature value replaced (cf:update_product_feature), built when the save runs. */
public final class UpdateFeatureRequestFactory implements Callable<UpdateProductFeatureRequest> {
    public final long originalFeatureValueId;
    public final ProductFeatureSaveDto data;

    public UpdateFeatureRequestFactory(long originalFeatureValueId, ProductFeatureSaveDto data) {
        this.originalFeatureValueId = originalFeatureValueId;
        this.data = data;
    }

    @Override
    public UpdateProductFeatureRequest call() {
        return new UpdateProductFeatureRequest(originalFeatureValueId, data);
    }
}
