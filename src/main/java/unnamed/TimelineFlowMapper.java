/*
 * Maps a list of timeline items to a combined Single. It splits the items by their type code c
 * into HISTORY and MESSAGE groups, gathers each group's ids from field a, and builds one selection
 * per group, with the history selection also filtered by the connection id. apply itself only
 * wraps the selections in SingleFromCallable, which calls them when subscribed. SingleOps.q then
 * joins both results with a TimelineCombiner holding the same set.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class TimelineFlowMapper implements ThrowingFunction {
    public final AppDatabase database;
    public final ConnectionSet set;

    @Override
    public final Object apply(final Object it) {
        AppDatabase database = this.database;
        ConnectionSet set = this.set;
        // The input must be a List of TimelineItem; any other element type fails on the casts in
        // the filters below.
        Iterable items = (List) it;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(items, "items");
        OrderHistoryDao historyDao = database.X();
        // The connection id is the a field of set.p, which must be a DbConnection.
        String connectionId = ((DbConnection) set.p).a;
        ArrayList historyItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // c is compared with the enum ordinal, so items whose code matches neither HISTORY nor
            // MESSAGE end up in neither query.
            if (((TimelineItem) item).c == OrderTimelineDao.OrderTimelineItemType.HISTORY.ordinal()) {
                historyItems.add(item);
            }
        }
        // The id list is presized to the number of history items.
        ArrayList historyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(historyItems, 10));
        for (TimelineItem item : (ArrayList<TimelineItem>) historyItems) {
            historyIds.add(Long.valueOf(item.a));
        }
        Objects.requireNonNull(historyDao);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(historyIds, "uniqueIds");
        // When no history items are present, the selection is still built, just with an empty id
        // list.
        HistorySelectCallable historyCallable = new HistorySelectCallable(historyDao, connectionId, historyIds);
        SingleFromCallable historySingle = new SingleFromCallable<>(historyCallable);
        Intrinsics.checkNotNullExpressionValue(historySingle, "fromCallable { selectSync(connectionId, uniqueIds) }");
        OrderMessageDao messageDao = database.Y();
        ArrayList messageItems = new ArrayList<>();
        for (Object item : items) {
            if (((TimelineItem) item).c == OrderTimelineDao.OrderTimelineItemType.MESSAGE.ordinal()) {
                messageItems.add(item);
            }
        }
        ArrayList messageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageItems, 10));
        for (TimelineItem item : (ArrayList<TimelineItem>) messageItems) {
            messageIds.add(Long.valueOf(item.a));
        }
        Objects.requireNonNull(messageDao);
        Intrinsics.checkNotNullParameter(messageIds, "uniqueIds");
        // The message selection takes only ids and, unlike the history one, no connection id.
        MessageSelectCallable messageCallable = new MessageSelectCallable(messageDao, messageIds);
        SingleFromCallable messageSingle = new SingleFromCallable<>(messageCallable);
        Intrinsics.checkNotNullExpressionValue(messageSingle, "fromCallable { selectSync(uniqueIds) }");
        // The history Single comes first and the message Single second, and both results go to a
        // combiner built from set.
        return SingleOps.q(historySingle, messageSingle, new TimelineCombiner(set));
    }

    public TimelineFlowMapper(final AppDatabase database, final ConnectionSet set) {
        super();
        this.database = database;
        this.set = set;
    }
}
