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
 * Its store calls and queries serve their callers (the send-message
 * screen's steps: SendOrderMessageMapper, OrderMessageSender with SendOrderMessageFlatMap, OrderMessageMapper),
 * on the store client (send_order_message) and the DAOs.
 */
public final class MessagingRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    /** The database mediator under the name the sent message's store step runs through (OrderMessageMapper). */
    public final DatabaseMediator executor;

    public MessagingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
        this.executor = databaseMediator;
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
                ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, new SendOrderMessageCall(request), 8);
    }
}
