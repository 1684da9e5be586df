/*
 * Kotlin lambda taking an AppDatabase, used as a select block, that returns an RxJava Single. The
 * Single runs the order timeline query for the connection id and order id captured at
 * construction. The query does not run when invoke is called; it runs only when the Single is
 * subscribed to.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectMessagesAndHistoryCount extends Lambda implements Function1 {
    public final String connectionId;
    public final long orderId;

    public SelectMessagesAndHistoryCount(String connectionId, long orderId) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    public Object invoke(Object obj) {
        OrderTimelineQuery orderTimelineQuery;
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        OrderTimelineDao orderTimelineDao = appDatabase.getOrderTimelineDao();
        String str = this.connectionId;
        long j = this.orderId;
        // The DAO and connection id are null-checked before the query is built, so a null fails
        // here and not at subscription.
        Objects.requireNonNull(orderTimelineDao);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        // The callable captures the DAO, the connection id and the order id, so later
        // subscriptions reuse the same arguments.
        orderTimelineQuery = new OrderTimelineQuery(orderTimelineDao, str, j);
        // SingleFromCallable runs the callable again for each subscriber and emits its result.
        SingleFromCallable callableSingle2 = new SingleFromCallable<>(orderTimelineQuery);
        Intrinsics.checkNotNullExpressionValue(callableSingle2, "fromCallable { selectMessagesAndHistoryCountSync(connectionId, orderId) }");
        return callableSingle2;
    }
}
