/*
 * Callable that captures a DAO, a connection id and an order id, so the DAO query runs only when
 * call is invoked; its result is returned unchanged.
 */
package unnamed;

import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;

import java.util.concurrent.Callable;

public final class OrderTimelineQuery implements Callable {
    public final String $connectionId;
    public final long $orderId;
    public final OrderTimelineDao $this_addNoteSync;

    public OrderTimelineQuery(OrderTimelineDao orderTimelineDao, String str, long j) {
        this.$this_addNoteSync = orderTimelineDao;
        this.$connectionId = str;
        this.$orderId = j;
    }

    @Override
    public final Object call() {
        return this.$this_addNoteSync.countHistory$addNoteSync(this.$connectionId, this.$orderId);
    }
}
