/*
 * One-argument lambda run against an AppDatabase (the "$this$select" receiver) that builds a
 * Single for the count of orders with the captured connection id and state. The query itself lives
 * in OrdersCountByStateCallable. SingleFromCallable runs it only when the Single is subscribed,
 * once per subscription, on whatever scheduler the caller picks, so nothing touches the database
 * while the lambda runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrdersCountQuery extends Lambda implements Function1 {

    public final String connectionId;

    public final DbConnectionState connectionState;

    public OrdersCountQuery(String s, DbConnectionState states) {
        super(1);
        connectionId = s;
        connectionState = states;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");

        String string = connectionId;

        DbConnectionState states = connectionState;
        OrdersCountByStateCallable ascDao = new OrdersCountByStateCallable(appDatabase, string, states);
        SingleFromCallable single = new SingleFromCallable<>(ascDao);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { orderDao().selectOrdersCount(connectionId, connectionState) }");
        return single;
    }
}
