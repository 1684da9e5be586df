/*
 * Kotlin lambda applied to an AppDatabase receiver. It returns a lazy Single that counts a
 * customer's orders for one connection and order id through the customer DAO. The database is not
 * queried when invoke runs; ConnectionQueryTask only executes once the returned Single is
 * subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CustomerOrdersCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long orderId;

    public CustomerOrdersCountQuery( String connectionId, long orderId ){
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    public Object invoke( Object obj ){
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(select, "$this$select");
        CustomerDaoBase dao = select.customerDaoBase();
        String connectionId = this.connectionId;
        long orderId = this.orderId;
        Objects.requireNonNull(dao);
        // A null connection id fails here, before any Single is built.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        ConnectionQueryTask callable = new ConnectionQueryTask(dao, connectionId, orderId);
        // SingleFromCallable defers the call, and each subscription runs the query again.
        SingleFromCallable s = new SingleFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(s, "fromCallable { selectCustomerOrdersCountSync(connectionId, orderId) }");
        return s;
    }
}
