package unnamed;

import java.util.concurrent.Callable;

/** The request of a feature value added to the product (cf:add_product_feature), built when the save runs. */
public final class AddFeatureRequestFactory implements Callable<AddProductFeatureRequest> {
    public final ProductFeatureSaveDto data;

    public AddFeatureRequestFactory(ProductFeatureSaveDto data) {
        this.data = data;
    }

    @Override
    public AddProductFeatureRequest call() {
        return new AddProductFeatureRequest(data);
    }
}
