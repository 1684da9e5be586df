/*
 * Function that takes an AppDatabase and returns a Single. The Single runs a cart product count
 * for the captured connection and cart. Building the Single does not touch the database; the
 * CartProductsCountCallable runs only when the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CartProductsCountQuery extends Lambda implements Function1 {
    public final String $connectionId;
    public final long $cartId;

    public CartProductsCountQuery(String connectionId, long cartId) {
        super(1);
        this.$connectionId = connectionId;
        this.$cartId = cartId;
    }

    @Override // unnamed.Function1
    public Object invoke(Object o) {
        // The argument must be an AppDatabase. Any other type fails the cast with a
        // ClassCastException before the null check runs.
        AppDatabase select = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(select, "$this$select");

        CartProductsCountCallable countCallable = new CartProductsCountCallable(select, $connectionId, $cartId);

        SingleFromCallable singleCallable = new SingleFromCallable<>(countCallable);
        Intrinsics.checkNotNullExpressionValue(singleCallable, "fromCallable { abandonedCartProductDao().selectCartProductsCount(connectionId, cartId) }");
        return singleCallable;
    }
}
