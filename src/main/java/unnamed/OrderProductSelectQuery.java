/*
 * A one-argument function that captures a connection id, order id, limit and offset. When invoked
 * with an AppDatabase, it returns a Single built over an OrderProductSelectCallable with those
 * values. Creating the Single runs nothing, since the callable only executes when the Single is
 * subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderProductSelectQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long orderId;
    public final int limit;
    public final int offset;

    public OrderProductSelectQuery(String connectionId, long orderId, int limit, int offset) {
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AppDatabase, or this cast throws ClassCastException.
        AppDatabase database = (AppDatabase) o;
        String connectionId;
        long orderId;
        int limit, offset;

        connectionId = this.connectionId;
        orderId = this.orderId;
        limit = this.limit;
        offset = this.offset;
        OrderProductSelectCallable callable = new OrderProductSelectCallable(database, connectionId, orderId, limit, offset);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        return single;
    }
}
