package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;

/**
 * Stores the message of a forwarded thread with the thread's new message count (ModifyOrderMessageTask,
 * in its transaction): the stored thread row takes the count, and the message is tied to that row.
 */
public final class OrderMessageInsert implements Runnable {
    public final Integer itemsCount;
    public final DbOrderMessage message;
    public final AppDatabase database;
    public final String connectionId;
    public final long threadId;

    public OrderMessageInsert(Integer itemsCount, DbOrderMessage message, AppDatabase database, String connectionId, long threadId) {
        this.itemsCount = itemsCount;
        this.message = message;
        this.database = database;
        this.connectionId = connectionId;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        if (itemsCount != null) {
            database.getOrderTimelineDao().updateFlag(connectionId, threadId, itemsCount);
        }
        Long rowId = database.getOrderTimelineDao().getLastMessageId(connectionId, threadId);
        if (rowId != null && message != null) {
            message.orderTimelineUniqueId = rowId;
            database.getOrderMessageDao().insert(message);
        }
    }
}
