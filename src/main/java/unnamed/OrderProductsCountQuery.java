/*
 * Kotlin lambda applied to an AppDatabase receiver. It returns a lazy Single that counts products
 * for the given order ids on one connection. The query itself lives in DatabaseQueryCallable and
 * runs only when the returned Single is subscribed, once per subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderProductsCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final List<Long> orderIds;

    public OrderProductsCountQuery( String connectionId, List<Long> orderIds ){
        super(1);
        this.connectionId = connectionId;
        this.orderIds = orderIds;
    }

    @Override
    public Object invoke( Object obj ){
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(select, "$this$select");
        String connectionId = this.connectionId;
        List<Long> orderIds = this.orderIds;
        // The database receiver is captured together with the connection id and the id list as
        // they stand now.
        DatabaseQueryCallable callable = new DatabaseQueryCallable(select, connectionId, orderIds);
        SingleFromCallable s = new SingleFromCallable(callable);
        // Only the Single itself is checked here; the message string is just the label used if it
        // were null.
        Intrinsics.checkNotNullExpressionValue(
                s,
                "fromCallable {\n                orderDao().selectOrderProductsCount(connectionId, orderIds)\n            }"
        );
        return s;
    }
}
