package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a message on an order's thread (order messaging). Components builds it once (a kotlin Lazy); SendOrderMessageViewModel reads it from Components.messagingRepository.
 * Its store calls and queries were not in the first commit: they are written from their callers (the send-message
 * screen's steps: SendOrderMessageMapper, OrderMessageMapper2 with SendOrderMessageFlatMap, OrderMessageMapper),
 * on the store client (send_order_message) and the DAOs.
 */
public final class MessagingRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public MessagingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /** The shop's message templates stored for the connection (the connection sync stores them). */
    public Single<List<PredefinedOrderMessage>> getPredefinedMessages(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.query(db -> Single.fromCallable(() ->
                db.getPredefinedOrderMessageDao().getMessagesForConnection(connectionId)));
    }

    /** Sends the message to the store (send_order_message); the answer holds the message and its thread. */
    @SuppressWarnings("unchecked")
    public Single<Object> sendOrderMessage(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                           SendOrderMessageRequest request) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.callWithTokenRetry$default(restClientMediator, set, request,
                ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, new CallStoreServerFunction4(request), 8);
    }

    /**
     * Stores a sent message with its thread: the stored thread row of the thread is updated (it keeps
     * its row id, which the thread's stored messages point at), or inserted when the order had no
     * thread yet; the message is tied to it. Without a thread in the answer nothing is stored (the
     * timeline's next load brings the message).
     */
    public Completable saveSentMessage(ComponentResult<DbOrderTimeline, DbOrderMessage> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return databaseMediator.modify(db -> Completable.fromAction(() -> db.runInTransaction(() -> {
            DbOrderTimeline timeline = item.first;
            DbOrderMessage message = item.second;
            if (timeline == null) {
                return;
            }
            Long rowId = db.getOrderTimelineDao().getLastMessageId(timeline.connectionId, timeline.customerThreadId);
            if (rowId == null) {
                timeline.cacheTimestamp = System.currentTimeMillis();
                rowId = db.getOrderTimelineDao().insertTimeline(timeline);
            } else {
                DbOrderTimeline stored = db.getOrderTimelineDao().getTimelineItem(timeline.connectionId, timeline.customerThreadId);
                timeline.id = rowId;
                timeline.cacheTimestamp = stored == null ? null : stored.cacheTimestamp;
                db.getOrderTimelineDao().updateTimeline(timeline);
            }
            message.orderTimelineUniqueId = rowId;
            db.getOrderMessageDao().insert(message);
        })));
    }
}
