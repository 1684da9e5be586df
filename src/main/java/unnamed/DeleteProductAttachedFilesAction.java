/*
 * A one-argument Kotlin function that takes an AppDatabase and returns a Completable wrapping a
 * ProductAttachedFilesDeleteCallable built from that database and the stored connection id and
 * product id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteProductAttachedFilesAction extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;

    public DeleteProductAttachedFilesAction(
            String str,
            long j
    ) {
        // super(1) gives the Lambda base class this function's arity of one.
        super(1);
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // Nothing runs yet: CompletableFromCallable calls the callable only when the Completable
        // is subscribed, and calls it again on each new subscription.
        CompletableFromCallable p = new CompletableFromCallable(
                new ProductAttachedFilesDeleteCallable(
                        appDatabase,
                        connectionId,
                        productId
                )
        );
        Intrinsics.checkNotNullExpressionValue(p, "fromCallable {\n                productAttachedFileDao().delete(connectionId, productId)\n            }");
        return p;
    }
}
