package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;

/**
 * Stores a feature value the shop saved (UpdateDataTransaction): the product's features count, the replaced value's
 * row gone, the new value's row (with its texts when it is the product's own value).
 */
public final class FeatureUpdateModifier implements Function1<AppDatabase, Completable> {
    public final String connectionId;
    public final long productId;
    public final int productFeaturesCount;
    public final long originalFeatureValueId;
    public final ProductFeatureSaveDto data;
    public final long newFeatureValueId;

    public FeatureUpdateModifier(String connectionId, long productId, int productFeaturesCount, long originalFeatureValueId,
            ProductFeatureSaveDto data, long newFeatureValueId) {
        this.connectionId = connectionId;
        this.productId = productId;
        this.productFeaturesCount = productFeaturesCount;
        this.originalFeatureValueId = originalFeatureValueId;
        this.data = data;
        this.newFeatureValueId = newFeatureValueId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        return new CompletableFromCallable(new UpdateDataTransaction(database, connectionId, productId, productFeaturesCount,
                originalFeatureValueId, data, newFeatureValueId));
    }
}
