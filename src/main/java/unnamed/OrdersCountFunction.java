/*
 * Given an AppDatabase, builds a lazy Single that runs OrdersCountCallable for the captured
 * connection id. RxJava calls the callable only when the Single is subscribed, so the caller's
 * scheduler decides the thread the count is read on.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrdersCountFunction extends Lambda implements Function1 {

    @NotNull
    public final String connectionId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase $this$select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter($this$select, "$this$select");
        // A new Single is made on each invocation, and each subscription runs the count again.
        SingleFromCallable fromCallable = new SingleFromCallable<>(new OrdersCountCallable($this$select, connectionId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                Optional(ordersTotalsDao().selectOrdersCount(connectionId, DbOrdersTotals.Type.SEARCH))\n            }");
        return fromCallable;
    }

    public OrdersCountFunction(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }
}
