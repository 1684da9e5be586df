/*
 * Holds the five values from the repository's count update and, once given a database, turns them
 * into deferred work. The callable runs only when the returned Completable is subscribed, and
 * again on each further subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Function handed to modify. Given the AppDatabase, it returns a Completable2 wrapping
 * CombinationDeleteCallable built from the captured values.
 */
public final class UpdateCombinationsCountFn extends Lambda implements Function1 {
    public final Long shopId;
    public final String connectionId;
    public final long productId;
    public final int count;
    public final long combinationId;

    /**
     * Argument order is shopId, connectionId, productId, count, combinationId. productId and
     * combinationId are both long, so swapping them would still compile.
     */
    public UpdateCombinationsCountFn(Long shopId, String connectionId, long productId, int count, long combinationId) {
        // Arity 1: the function takes the database as its only argument.
        super(1);
        this.shopId = shopId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.count = count;
        this.combinationId = combinationId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // A non-AppDatabase argument fails the cast; a null one passes the cast and is rejected by
        // this check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        Long shopId = this.shopId;
        String connectionId = this.connectionId;
        long productId = this.productId;
        int count = this.count;
        long combinationId = this.combinationId;
        // The callable takes the same order as this constructor, shopId first.
        CombinationDeleteCallable combinationDeleteCallable = new CombinationDeleteCallable(appDatabase, shopId, connectionId, productId, count, combinationId);
        CompletableFromCallable completable2 = new CompletableFromCallable(combinationDeleteCallable);
        // The string is only the message for a null value; a new object is never null, so this
        // check passes.
        Intrinsics.checkNotNullExpressionValue(completable2, "fromCallable {\n                runInTransaction {\n                    if (shopId == null) {\n                        productEditDao().updateAllShopsCombinationsCount(connectionId, productId, count)\n                        productCombinationDao().deleteCombination(connectionId, combinationId)\n                    } else {\n                        productEditToShopDao()\n                            .updateCombinationsCount(connectionId, shopId, productId, count)\n\n                        productCombinationToShopDao().delete(connectionId, shopId, combinationId)\n                    }\n                }\n            }");
        return completable2;
    }
}
