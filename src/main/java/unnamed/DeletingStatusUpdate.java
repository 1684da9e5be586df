/*
 * Function over an AppDatabase that returns a deferred Completable built from the four captured
 * values. invoke itself writes nothing; RelatedProductDeletingCallable runs only when the returned
 * Completable is subscribed, and it runs again on each new subscription.
 * RelatedProductsRepository.updateDeletingStatus hands this function to DatabaseMediator.modify,
 * which supplies the database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeletingStatusUpdate extends Lambda implements Function1 {
    public DeletingStatusUpdate(String connectionId, long productItemId, long productId, boolean isDeleting) {
        super(1);
        this.connectionId = connectionId;
        this.productItemId = productItemId;
        this.productId = productId;
        this.isDeleting = isDeleting;
    }

    @Override
    public Object invoke(Object object) {
        AppDatabase database = (AppDatabase) object;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        String connectionId = this.connectionId;
        long productItemId = this.productItemId;
        long productId = this.productId;
        boolean isDeleting = this.isDeleting;
        RelatedProductDeletingCallable callable = new RelatedProductDeletingCallable(database, connectionId, productItemId, productId, isDeleting);
        // Any exception thrown by the callable reaches subscribers as the Completable's error; it
        // is not thrown from invoke.
        CompletableFromCallable completable = (new CompletableFromCallable(callable));

        // The message is used only if the value is null, and a freshly constructed object never
        // is.
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                relatedProductDao()\n                    .updateDeletingStatus(connectionId, productItemId, productId, isDeleting)\n            }");
        return completable;
    }

    public final String connectionId;
    public final long productItemId;
    public final long productId;
    public final boolean isDeleting;
}
