/*
 * For each reported change, builds a Flowable that reads the product's specific-price combination
 * rows for one connection and shop. The receiver is the database, and the second argument is the
 * change set, which is only null-checked. Every call runs the same query, so each change gives
 * observers a freshly read list.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

/**
 * On each change of DbProductSpecificPriceCombination: the product's combinations stored for the
 * shop (id and name, in the order the shop sent them), for the specific price's combination spinner.
 */
public final class CombinationsQuery extends Lambda implements Function2 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public CombinationsQuery(String connectionId, long shopId, long productId) {
        super(2);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object receiver, Object changes) {
        AppDatabase database = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        Intrinsics.checkNotNullParameter((Set) changes, "it");
        // The fields are copied to locals so that the callable captures plain values.
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        // The query runs only when the Flowable is subscribed, not when invoke returns. Each row
        // becomes a ProductCombinationKey built from combinationId and name.
        return new FlowableFromCallable<>(() -> DaoSupport.list(database,
                cursor -> new ProductCombinationKey(DaoSupport.getLong(cursor, "combinationId"), DaoSupport.getString(cursor, "name")),
                "SELECT combinationId, name FROM DbProductSpecificPriceCombination"
                        + " WHERE connectionId = ? AND shopId = ? AND productId = ? ORDER BY id",
                connectionId, shopId, productId));
    }
}
