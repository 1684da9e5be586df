/*
 * A one-argument function that, given an AppDatabase, returns a Single that runs
 * ProductFilesCountBlock for the stored connection id and product id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Loads files count associated with the product ID
 */
public final class ProductFilesCountQuery extends Lambda implements Function1 {

    public final String connectionId;
    public final long productId;

    public ProductFilesCountQuery(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        AppDatabase db = (AppDatabase) obj;
        // A null database throws here, before any Single is built.
        Intrinsics.checkNotNullParameter(db, "$this$select");
        final ProductFilesCountBlock block = new ProductFilesCountBlock(db, connectionId, productId);
        // SingleFromCallable defers the block, so the count is read on each subscription, not when
        // invoke returns.
        SingleFromCallable single = new SingleFromCallable<>(block);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                productOptionsDao().selectAllFilesCount(connectionId, productId)\n            }");
        return single;
    }
}
