/*
 * Builds a lazy database lookup of a stored cart's id from a connection id and a cart id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CartUniqueIdSelector extends Lambda implements Function1 {
    public final String connectionId;
    public final long cartId;

    public CartUniqueIdSelector(String str, long j) {
        super(1);
        this.connectionId = str;
        this.cartId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase modify = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(modify, "$this$select");
        String connectionId = this.connectionId;
        long cartId = this.cartId;
        CartUniqueIdQuery callable = new CartUniqueIdQuery(modify, connectionId, cartId);
        return new SingleFromCallable<>(callable);
    }
}
