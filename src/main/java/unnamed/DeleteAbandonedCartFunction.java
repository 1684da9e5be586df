/*
 * Kotlin one-argument function that, given an AppDatabase, builds a Completable that deletes the
 * abandoned-cart products for the stored connection and cart ids. Nothing is deleted when invoke
 * returns. The callable runs only when the Completable is subscribed to, and it runs again on each
 * subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteAbandonedCartFunction extends Lambda implements Function1 {

    public final String connectionId;

    public final long cartId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkParameterIsNotNull(appDatabase, "$this$modify");
        CompletableFromCallable completable = new CompletableFromCallable(new AbandonedCartProductsDeleteCallable(appDatabase, connectionId, cartId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { abandonedCartProductDao().delete(connectionId, cartId) }");
        return completable;
    }

    public DeleteAbandonedCartFunction(String connectionId, long cartId) {
        // Arity 1 matches Function1.
        super(1);
        this.connectionId = connectionId;
        this.cartId = cartId;
    }
}
