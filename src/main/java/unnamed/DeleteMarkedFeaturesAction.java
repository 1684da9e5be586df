/*
 * Function that takes an AppDatabase receiver and returns a Completable built around a
 * DeleteMarkedFeaturesCallable, which gets the database and the captured connection id, product id
 * and count. No database work happens in invoke; CompletableFromCallable runs the callable once
 * for each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteMarkedFeaturesAction extends Lambda implements Function1 {
    public final String $connectionId;
    public final int $count;
    public final long $productId;

    public DeleteMarkedFeaturesAction(String connectionId, long productId, int count) {
        super(1);
        this.$connectionId = connectionId;
        this.$productId = productId;
        this.$count = count;
    }

    @Override
    public Object invoke(
            Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // Kotlin's null check fails fast on a null receiver, before anything is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        CompletableFromCallable p = new CompletableFromCallable(
                new DeleteMarkedFeaturesCallable(appDatabase, this.$connectionId, this.$productId,
                        this.$count));
        // Only a non-null assertion; the text is the message used if the check fails.
        Intrinsics.checkNotNullExpressionValue(p, "fromCallable {\n                runInTransaction {\n                    productFeatureDao().deletedMarkedFeatures(connectionId, productId)\n                    productEditDao().updateFeaturesCount(connectionId, productId, count)\n                }\n            }");
        return p;
    }
}
