package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * The number of the order's timeline entries (TimelineCountSelector: "orderTimelineDao()
 * .selectTimelineItemsCount(connectionId, orderId)"), the paging source's expected count: the stored status
 * changes and messages (the timeline is loaded from the store as a whole, OrderTimelineViewModel.createListSource).
 */
public final class TimelineCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long orderId;

    public TimelineCountCallable(AppDatabase database, String connectionId, long orderId) {
        this.database = database;
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    public Integer call() {
        return TimelineRepository.countTimelineItems(database, connectionId, orderId);
    }
}
