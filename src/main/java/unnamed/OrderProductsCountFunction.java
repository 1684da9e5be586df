/*
 * A Kotlin function that, given an AppDatabase, returns a Single for the product count of one
 * order on one connection. No query runs here: RxJava calls CartCountCallable each time the Single
 * is subscribed, so every subscription runs a fresh count.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFromCallable;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableToSingle;

public final class OrderProductsCountFunction extends Lambda implements Function1 {
    public final String connectionId;
    public final long orderId;

    public OrderProductsCountFunction(final String connectionId, final long orderId) {
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    public Object invoke(Object o) {
        final AppDatabase database = (AppDatabase) o;
        // A null database fails here with Kotlin's parameter-check exception, before any Single is
        // built.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        final String connectionId = this.connectionId;
        final long orderId = this.orderId;
        // connectionId and orderId are fixed at construction and passed to the callable unchanged.
        CartCountCallable callable = new CartCountCallable(database, connectionId, orderId);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { orderProductDao().selectOrderProductsCount(connectionId, orderId) }");
        return single;
    }
}
