/*
 * Declares the timeline store for an order's history and messages. It has abstract queries and
 * updates over DbOrderTimeline rows, each keyed by connectionId and orderId. One concrete count
 * hands its work to TimelineRepository, passing this DAO's database.
 */
package com.melvirix.database.sections.orders.entities.orderMessaging;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import java.util.List;

import unnamed.EntityDao2;
import unnamed.OrderActivityItem;
import unnamed.OrderThreadSummary;

public abstract class OrderTimelineDao extends EntityDao2<DbOrderTimeline> {

    public enum OrderTimelineItemType {
        HISTORY, MESSAGE,
    }

    public OrderTimelineDao(AppDatabase db) {
        super(db);
    }

    public abstract int countItems(
        final String connectionId,
        final long orderId
    );

    public abstract int countHistory(
        final String connectionId,
        final long orderId
    );

    public abstract DbOrderTimeline getTimelineItem(
        final String connectionId,
        final long orderId
    );

    public abstract int countMessages(
        final String connectionId,
        final long orderId
    );

    public abstract List<OrderActivityItem> getTimelinePage(
        final String connectionId,
        final long orderId,
        final int limit,
        final int offset,
        final int typeTo,
        final int typeFrom
    );

    public abstract OrderThreadSummary getLatestItem(
        final String connectionId,
        final long orderId
    );

    /**
     * These two getters return a boxed Long, so callers must handle null, unlike the int and long
     * results elsewhere in this DAO.
     */
    public abstract Long getLastMessageId(
        final String connectionId,
        final long orderId
    );

    public abstract Long getLastHistoryId(
        final String connectionId,
        final long orderId
    );

    public abstract int countUnread(
        final String connectionId,
        final long orderId
    );

    public abstract int updateFlag(final String connectionId, final long orderId, final int flag);

    public abstract int updateThreadStatus(final String connectionId, final long orderId, final CustomerThreadStatus state);

    /**
     * readUpTo is a long, the same type as the ids that getLastMessageId and getLastHistoryId
     * return once unboxed.
     */
    public abstract int markReadUpTo(final String connectionId, final long orderId, long readUpTo);

    public abstract long insertTimeline(DbOrderTimeline timeline);

    public abstract int updateTimeline(DbOrderTimeline timeline);

    /**
     * The number of the order's timeline entries, its history rows and the messages tied to its thread
     * rows, as the timeline's pages list them (OrderTimelineQuery: "selectMessagesAndHistoryCountSync").
     */
    public int countHistory$addNoteSync(final String connectionId, final long orderId) {
        // Casts the inherited database field to AppDatabase, which holds when that field is the
        // AppDatabase given to the constructor. The count from TimelineRepository is returned
        // unchanged.
        return unnamed.TimelineRepository.countTimelineItems((AppDatabase) database, connectionId, orderId);
    }
}
