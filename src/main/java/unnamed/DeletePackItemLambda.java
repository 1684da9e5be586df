/*
 * Builds, for a given database, a Completable that runs PackItemTransaction with the stored
 * connection, product, item and attribute ids and the count. CompletableFromCallable defers the
 * callable, so nothing touches the database until the Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * A one-argument function, hence super(1); all ids and the count are fixed at construction and
 * reused on every invoke.
 */
public final class DeletePackItemLambda extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;
    public final long productItemId;
    public final long productItemAttributeId;
    public final int count;

    public DeletePackItemLambda(String connection, long productId, long itemId, long attributeId, int count) {
        super(1);
        this.connectionId = connection;
        this.productId = productId;
        this.productItemId = itemId;
        this.productItemAttributeId = attributeId;
        this.count = count;
    }

    /**
     * The input must be an AppDatabase. A null input fails the not-null check before any work, and
     * each call returns a new Completable.
     */
    @Override
    public Object invoke(Object input) {
        AppDatabase appDatabase = (AppDatabase) input;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        PackItemTransaction transaction = new PackItemTransaction(appDatabase, connectionId, productId, productItemId, productItemAttributeId, count);
        CompletableFromCallable completable = new CompletableFromCallable(transaction);
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                runInTransaction {\n                    packItemDao().deletePackItem(connectionId, productId, productItemId, productItemAttributeId)\n                    productEditDao().updatePackProductsCount(connectionId, productId, count)\n                }\n            }");
        return completable;
    }
}
