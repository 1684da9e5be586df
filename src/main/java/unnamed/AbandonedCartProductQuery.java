/*
 * Builds, for one connection id and product id, a function that takes an AppDatabase and returns a
 * Single wrapping a SelectConnectionCallable over that database and both ids. SingleFromCallable
 * runs its callable only on subscription, so nothing touches the database when invoke returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AbandonedCartProductQuery extends Lambda implements Function1 {
    public final String $connectionId;
    public final long $productId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(select, "$this$select");
        SingleFromCallable fromCallable = new SingleFromCallable<>(new SelectConnectionCallable(select, this.$connectionId, this.$productId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { abandonedCartProductToShopDao().select(connectionId, productId) }");
        return fromCallable;
    }

    public AbandonedCartProductQuery(String connectionId, long productId) {
        // Arity 1 matches the single AppDatabase argument that invoke expects.
        super(1);
        this.$connectionId = connectionId;
        this.$productId = productId;
    }
}
