/*
 * A Kotlin function that, given an AppDatabase, returns a Completable replacing the stored
 * combinations of one product on one connection, optionally for one shop. Nothing is written when
 * invoke runs. The work sits in CombinationsReplaceCallable, which RxJava calls each time the
 * Completable is subscribed, so subscribing twice repeats the write. All four constructor values
 * are captured once and passed on unchanged.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductCombinationsUpdateFunction extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;
    /**
     * Boxed Long, so it may be null; it is forwarded as is.
     */
    public final Long shopId;
    /**
     * A ComponentResult over a list of entries, each grouping a combination with its image-link
     * list and shop-link list, with an Integer second type. It is handed to the callable
     * untouched.
     */
    public final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data;

    public ProductCombinationsUpdateFunction(final String connectionId, final long productId, final Long shopId,
            final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.data = data;
    }

    @Override
    public Object invoke(Object o) {
        final AppDatabase db = (AppDatabase) o;
        // A null database fails here with Kotlin's parameter-check exception, before any
        // Completable is built.
        Intrinsics.checkNotNullParameter(db, "$this$modify");
        final String connectionId = this.connectionId;
        final long productId = this.productId;
        final Long shopId = this.shopId;
        final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data = this.data;
        CombinationsReplaceCallable callable = new CombinationsReplaceCallable(db, connectionId, productId, shopId, data);
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        // This check only guards against a null Completable; its message text has no effect on
        // behaviour.
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                    productCombinationDao().delete(connectionId, productId)\n\n                    aggregators.productEditCombinationsAggregator\n                        .insert(connectionId, shopId, productId, data)\n                }");
        return completable;
    }
}
