package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.UpdateProductFeatureResponse;

public final class UpdateFeatureResultMapper implements ThrowingFunction {
    public static final UpdateFeatureResultMapper INSTANCE = new UpdateFeatureResultMapper();

    @Override
    public final Object apply(Object response) {
        tpc.e((ResponseWrapper) response, "response");
        Object t = ((ResponseWrapper) response).body;
        tpc.c(t);
        return new Pair2(((UpdateProductFeatureResponse) t).getFeatureValueId(),
                ((UpdateProductFeatureResponse) t).getProductFeaturesCount());
    }
}
