/*
 * Function from an AppDatabase to an RxJava Single that counts the products of one abandoned cart
 * for a connection. The Single wraps a callable holding the connection id and cart id, so no query
 * runs when invoke returns; the callable runs on each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CartProductsCountSelector extends Lambda implements Function1 {

    public final String connectionId;

    public final long cartId;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        // Throws if the database is null before any Single is built.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long cartId = this.cartId;
        AbandonedCartProductsCountCallable callable = new AbandonedCartProductsCountCallable(database, connectionId, cartId);
        // Deferred through fromCallable, so the count is read at subscription time, not at invoke
        // time.
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { abandonedCartDao().selectCartProductsCount(connectionId, cartId) }");
        return single;
    }

    public CartProductsCountSelector(String connectionId, long cartId) {
        // Arity one matches the single AppDatabase argument that invoke casts.
        super(1);
        this.connectionId = connectionId;
        this.cartId = cartId;
    }
}
