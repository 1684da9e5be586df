/*
 * Function that takes an AppDatabase and returns a Completable. The Completable deletes the stored
 * combinations of one product for one connection. The deletion runs through
 * DatabaseConnectionCallable, and only once the Completable is subscribed, not when invoke
 * returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductCombinationDeleteQuery extends Lambda implements Function1 {
    public final String $connectionId;
    public final long $productId;

    public ProductCombinationDeleteQuery(String connectionId, long productId) {
        super(1);
        this.$connectionId = connectionId;
        this.$productId = productId;
    }

    @Override // unnamed.Function1
    public Object invoke(Object o) {
        AppDatabase modify = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(modify, "$this$modify");

        DatabaseConnectionCallable tableCallable = new DatabaseConnectionCallable(modify, $connectionId, $productId);
        // Wrapping the callable keeps the database work lazy. Any exception it throws reaches the
        // subscriber as an error.
        CompletableFromCallable completable2 = new CompletableFromCallable(tableCallable);
        Intrinsics.checkNotNullExpressionValue(completable2, "fromCallable {\n                productCombinationDao().delete(connectionId, productId)\n            }");
        return completable2;
    }
}
