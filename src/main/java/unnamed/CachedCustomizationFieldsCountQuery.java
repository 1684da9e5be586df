/*
 * Builds, for a given database, a Single that counts the stored customization fields of one
 * product on one connection; the connection and product ids are fixed when the query object is
 * made.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The number of a product's stored customization fields (CustomizationFieldsDataSource.getCachedCount).
 */
public final class CachedCustomizationFieldsCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final long productId;

    public CachedCustomizationFieldsCountQuery(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        // The count is deferred: the DAO is not touched until the Single is subscribed, and each
        // new subscription runs the count again on the subscribing thread.
        return new SingleFromCallable<>(() -> database.getProductCustomizationFieldDaoBase().countByProduct(connectionId, productId));
    }
}
