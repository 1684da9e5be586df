package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

/**
 * Stores a sent message with its thread (SaveOrderTimelineCallable, in its transaction): the stored
 * thread row of the thread is updated (it keeps its row id, which the thread's stored messages point
 * at), or inserted when the order had no thread yet; the message is tied to it. Without a thread
 * nothing is stored (the timeline's next load brings the message).
 */
public final class OrderTimelineWriter implements Runnable {
    public final DbOrderTimeline timeline;
    public final AppDatabase database;
    public final AppDatabaseHolder holder;
    public final DbOrderMessage message;

    public OrderTimelineWriter(DbOrderTimeline timeline, AppDatabase database, AppDatabaseHolder holder, DbOrderMessage message) {
        this.timeline = timeline;
        this.database = database;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        if (timeline == null) {
            return;
        }
        Long rowId = database.getOrderTimelineDao().getLastMessageId(timeline.connectionId, timeline.customerThreadId);
        if (rowId == null) {
            timeline.cacheTimestamp = System.currentTimeMillis();
            rowId = database.getOrderTimelineDao().insertTimeline(timeline);
        } else {
            DbOrderTimeline stored = database.getOrderTimelineDao().getTimelineItem(timeline.connectionId, timeline.customerThreadId);
            timeline.id = rowId;
            timeline.cacheTimestamp = stored == null ? null : stored.cacheTimestamp;
            database.getOrderTimelineDao().updateTimeline(timeline);
        }
        message.orderTimelineUniqueId = rowId;
        database.getOrderMessageDao().insert(message);
    }
}
