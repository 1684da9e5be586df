package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;

/**
 * The feature values removed from the product on the features screen (rows marked deleted): what its save asks
 * the shop to delete.
 */
public final class FeatureQuery implements Function1<AppDatabase, Single<List<ProductFeatureItem>>> {
    public final String connectionId;
    public final long productId;

    public FeatureQuery(String connectionId, long productId) {
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<List<ProductFeatureItem>> invoke(AppDatabase database) {
        return new SingleFromCallable<>(() -> database.getProductFeatureDao().findDeleted(connectionId, productId));
    }
}
