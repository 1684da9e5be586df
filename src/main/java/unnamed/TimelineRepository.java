package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbEmployee;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderHistory;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The messages and events of an order's timeline (order messaging). Components builds it once (a kotlin Lazy,
 * served as Components.orderRepository too: OrderRepository is this class under the view model's name).
 * Its store calls and queries serve their callers
 * (OrderTimelineViewModel, which names loadOrderTimeline, deleteOrderTimeline,
 * deleteOrderHistory and saveOrderTimeline), on the store client (get_order_timeline) and the timeline
 * DAOs. The thread status change (ChangeThreadStatusFunction), the forward's store step
 * (OrderMessageInsertFunction, through runner) and the timeline's store step (TimelineUpdateCallable)
 * lie outside it.
 */
public class TimelineRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    /** The database mediator under the name the forward's store step runs through (ForwardThreadMapper). */
    public final DatabaseMediator runner;

    /** The database mediator under the names the timeline's paging source reads it by (database, loader). */
    public final DatabaseMediator database;
    public final DatabaseMediator loader;

    public TimelineRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
        this.runner = databaseMediator;
        this.database = databaseMediator;
        this.loader = databaseMediator;
    }

    /**
     * Loads the order's timeline from the store: the thread row (null when the order has no customer
     * thread), the status history rows and the message rows, as OrderTimelineMapper builds them.
     */
    @SuppressWarnings("unchecked")
    public Single<ConnectionSet<DbOrderTimeline, List<DbOrderHistory>, List<DbOrderMessage>>> loadOrderTimeline(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long orderId) {
        Intrinsics.checkNotNullParameter(set, "set");
        GetOrderTimelineRequest request = new GetOrderTimelineRequest(orderId);
        Single<Object> response = RestCallWithTokenRetry.callWithTokenRetry$default(restClientMediator, set, request,
                null, null, new OrderTimelineCall(request), 12);
        return response.map(new OrderTimelineMapper(set, orderId)).map(value -> (ConnectionSet) value);
    }

    /** Deletes the stored thread rows of the order (the messages tied to them go with them). */
    public Completable deleteOrderTimeline(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(new OrderTimelineDeleter(connectionId, orderId));
    }

    /** Deletes the stored status history of the order. */
    public Completable deleteOrderHistory(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(db -> Completable.fromAction(() ->
                db.getOpenHelper().getWritableDatabase().delete("DbOrderHistory", "connectionId = ? AND orderId = ?",
                        new Object[]{connectionId, orderId})));
    }

    /**
     * Stores a loaded timeline (TimelineUpdateCallable: the thread row first, its row id ties the
     * messages to it, then the messages; the history rows in every case). The thread row is stamped
     * with the time it was loaded.
     */
    public Completable saveOrderTimeline(ConnectionSet<DbOrderTimeline, List<DbOrderHistory>, List<DbOrderMessage>> timeline) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        if (timeline.first != null) {
            timeline.first.cacheTimestamp = System.currentTimeMillis();
        }
        return databaseMediator.modify(new TimelineRequest(timeline));
    }

    /**
     * The header of the order's timeline (thread, status, employee, customer, total), read again on
     * every change of the tables it joins. Null when the order is not stored.
     */
    public Flowable<BundleWrapper<OrderThreadSummary>> observeThreadSummary(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Set<KClass<? extends Object>> tables = new HashSet<>();
        tables.add(Reflection.getOrCreateKotlinClass(DbOrderTimeline.class));
        tables.add(Reflection.getOrCreateKotlinClass(DbEmployee.class));
        tables.add(Reflection.getOrCreateKotlinClass(DbOrder.class));
        return databaseMediator.observe(tables, true, new OrderTimelineRequest(connectionId, orderId));
    }

    /** Reads the header of the order's timeline once. */
    public Single<BundleWrapper<OrderThreadSummary>> getThreadSummary(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.query(db -> Single.fromCallable(
                (java.util.concurrent.Callable<BundleWrapper<OrderThreadSummary>>) new OrdersQueryCallable(db, connectionId, orderId)));
    }

    /**
     * Counts the rows that readTimelinePage pages through: the order's history rows plus the messages
     * tied to its thread rows.
     */
    public static int countTimelineItems(AppDatabase db, String connectionId, long orderId) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                "SELECT (SELECT COUNT(*) FROM DbOrderHistory WHERE connectionId = ? AND orderId = ?)"
                        + " + (SELECT COUNT(*) FROM DbOrderMessage AS om INNER JOIN DbOrderTimeline AS ot"
                        + " ON ot.connectionId = ? AND ot.orderId = ? AND om.orderTimelineUniqueId = ot.id)",
                new Object[]{connectionId, orderId, connectionId, orderId});
        try (Cursor cursor = db.query(query)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static List<MessagingItem> readTimelinePage(AppDatabase db, String connectionId, long orderId, int limit, int offset,
                                                       Map<Long, Integer> statusColors, int defaultColor) {
        int historyType = OrderTimelineDao.OrderTimelineItemType.HISTORY.ordinal();
        int messageType = OrderTimelineDao.OrderTimelineItemType.MESSAGE.ordinal();
        List<OrderActivityItem> rows = db.getOrderTimelineDao().getTimelinePage(connectionId, orderId, limit, offset,
                historyType, messageType);
        List<Long> historyIds = new ArrayList<>();
        List<Long> messageIds = new ArrayList<>();
        for (OrderActivityItem row : rows) {
            (row._cursorIndexOfType == historyType ? historyIds : messageIds).add(row._cursorIndexOfUniqueId);
        }
        // The DAOs' rows by id carry no row id, so each is matched to its timeline row by its date
        // (rows of one date are alike for the list).
        Map<Long, ArrayDeque<OrderHistoryItem>> histories = new HashMap<>();
        if (!historyIds.isEmpty()) {
            for (OrderHistoryItem history : db.getOrderHistoryDao().getOrdersByIds(connectionId, historyIds)) {
                histories.computeIfAbsent(history.addDate, date -> new ArrayDeque<>()).add(history);
            }
        }
        Map<Long, ArrayDeque<OrderMessageItem>> messages = new HashMap<>();
        if (!messageIds.isEmpty()) {
            for (OrderMessageItem message : db.getOrderMessageDao().getByIds(messageIds)) {
                messages.computeIfAbsent(message.addDate, date -> new ArrayDeque<>()).add(message);
            }
        }
        List<MessagingItem> items = new ArrayList<>(rows.size());
        for (OrderActivityItem row : rows) {
            if (row._cursorIndexOfType == historyType) {
                ArrayDeque<OrderHistoryItem> sameDate = histories.get(row._cursorIndexOfAddDate);
                OrderHistoryItem history = sameDate == null ? null : sameDate.poll();
                if (history != null) {
                    Integer color = statusColors == null ? null : statusColors.get(history.orderStatusId);
                    items.add(new MessagingItem.StatusChangeItem(row._cursorIndexOfUniqueId, history.addDate,
                            color == null ? defaultColor : color, history.orderStatusName == null ? "" : history.orderStatusName,
                            history.employeeId, history.employeeName));
                }
            } else {
                ArrayDeque<OrderMessageItem> sameDate = messages.get(row._cursorIndexOfAddDate);
                OrderMessageItem message = sameDate == null ? null : sameDate.poll();
                if (message != null) {
                    items.add(new MessagingItem.MessageItem(row._cursorIndexOfUniqueId, message.addDate,
                            message.message == null ? "" : message.message, message.isPrivate, message.employeeId, message.from));
                }
            }
        }
        return items;
    }

    /** Stores the new status of the customer thread in its stored thread row. */
    public Completable saveThreadStatus(String connectionId, long threadId, CustomerThreadStatus status) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(status, "status");
        return databaseMediator.modify(db -> Completable.fromCallable(new ModifyStatusCallable(db, connectionId, threadId, status)));
    }

    /** The code the store names a thread status by: open, closed, pending1, pending2. */
    public static String statusCode(CustomerThreadStatus status) {
        return status.name().toLowerCase(Locale.ROOT);
    }

    /**
     * Deletes the customer thread on the store, then its stored thread row (its messages go with it).
     */
    public Completable deleteCustomerThread(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long threadId) {
        Intrinsics.checkNotNullParameter(set, "set");
        DeleteCustomerThreadRequest request = new DeleteCustomerThreadRequest(threadId);
        Single<Object> response = RestCallWithTokenRetry.callWithTokenRetry$default(restClientMediator, set, request,
                com.melvirix.assistant.core.components.exceptions.ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null,
                new LoadRequestLambda(request), 8);
        return response.ignoreElement().andThen(databaseMediator.modify(new DeleteTimelineFunction(set, threadId)));
    }

    /** The connection's employees (stored by the connection sync), by name, to forward a thread to. */
    public Single<List<Employee>> getEmployees(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.query(db -> Single.fromCallable(() -> {
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                    "SELECT employeeId, firstName, lastName FROM DbEmployee WHERE connectionId = ? ORDER BY firstName, lastName",
                    new Object[]{connectionId});
            List<Employee> employees = new ArrayList<>();
            try (Cursor cursor = db.query(query)) {
                while (cursor.moveToNext()) {
                    String firstName = cursor.isNull(1) ? "" : cursor.getString(1);
                    String lastName = cursor.isNull(2) ? "" : cursor.getString(2);
                    employees.add(new Employee(cursor.getLong(0), (firstName + " " + lastName).trim(), false));
                }
            }
            return employees;
        }));
    }

    /**
     * Forwards the customer thread to the employee on the store (with the comment); the answer's
     * message (the store notes the forward in the thread) with the thread's new message count.
     */
    @SuppressWarnings("unchecked")
    public Single<ComponentResult<DbOrderMessage, Integer>> forwardThread(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long threadId, long employeeId, String comment) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(comment, "comment");
        ForwardCustomerThreadRequest request = new ForwardCustomerThreadRequest(threadId, employeeId, comment);
        Single<Object> response = RestCallWithTokenRetry.callWithTokenRetry$default(restClientMediator, set, request,
                com.melvirix.assistant.core.components.exceptions.ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null,
                new ForwardThreadCall(request), 8);
        return response.map(value -> {
            com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse body =
                    (com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse)
                            ((retrofit2.Response<?>) value).body();
            DbOrderMessage message = body == null || body.getMessage() == null ? null : OrderMappers.toMessage(body.getMessage());
            return new ComponentResult<>(message, body == null ? null : body.getItemsCount());
        });
    }

    /** The store call of forward_customer_thread. */
    public static final class ForwardThreadCall implements kotlin.jvm.functions.Function1<StoreApiClient, Single<?>> {
        public final ForwardCustomerThreadRequest request;

        public ForwardThreadCall(ForwardCustomerThreadRequest request) {
            this.request = request;
        }

        @Override
        public Single<?> invoke(StoreApiClient client) {
            return client.forwardCustomerThread(request);
        }
    }
}
