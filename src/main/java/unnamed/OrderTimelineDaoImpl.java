/*
 * Reads and writes DbOrderTimeline rows through Room, and joins them with the order, history,
 * message and employee tables to build summaries, counts and paged activity lists. Whole-entity
 * writes go through the insertion, update and deletion adapters, and each write runs in its own
 * transaction. Targeted updates and deletes reuse shared compiled statements: each is acquired,
 * bound, executed inside a transaction and then released in finally. Reads bind a RoomSQLiteQuery
 * with 1-based parameters in the order of its ? marks, and every read closes its cursor and
 * releases its query. The status column holds an integer from statusConverter, which reads turn
 * back into CustomerThreadStatus by enum index.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Реализализация {@link OrderTimelineDao}
 */
public final class OrderTimelineDaoImpl extends OrderTimelineDao {

    /**
     * Конвертер для значений {@link CustomerThreadStatus}.
     */
    public final CustomerThreadStatus.OrdinalMapper statusConverter;

    /**
     * Экземпляр класса {@link RoomDatabase}, с которой работает DAO.
     */
    public final RoomDatabase database;

    /**
     * Адаптер для вставки объекта {@link DbOrderTimeline}.
     */
    public final EntityInsertionAdapter<DbOrderTimeline> insertionAdapter;

    /**
     * Адаптер для удаления объекта {@link DbOrderTimeline}.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderTimeline> deletionAdapter;

    /**
     * Адаптер для обновления объекта {@link DbOrderTimeline}.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderTimeline> updateAdapter;

    /**
     * Statement для обновления id сотрудника.
     */
    public final SharedSQLiteStatement updateEmployeeStatement;

    /**
     * Statement для обновления статуса ветки сообщений.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    /**
     * Statement для обновления количества элементов.
     */
    public final SharedSQLiteStatement updateItemsCountStatement;

    /**
     * Statement для удаления записей по id заказа.
     */
    public final SharedSQLiteStatement deleteByOrderStatement;

    /**
     * Statement для удаления записей по id ветки сообщений.
     */
    public final SharedSQLiteStatement deleteByThreadStatement;

    /**
     * Конструктор.
     *
     * @param database не null {@link AppDatabase}.
     */
    public OrderTimelineDaoImpl(AppDatabase database) {
        // Passes the database to the OrderTimelineDao base; the same instance is also kept in a
        // field for transactions and queries.
        super(database);
        // One converter shared by every bind that writes the status column.
        this.statusConverter = new CustomerThreadStatus.OrdinalMapper();
        this.database = database;
        // Binds the eight columns of a DbOrderTimeline in the order of the column list in
        // createQuery; statement parameter indexes start at 1.
        this.insertionAdapter = new EntityInsertionAdapter<DbOrderTimeline>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderTimeline value) {
                // connectionId can be null in the entity, so null is bound as SQL NULL instead of
                // passed to bindString.
                if (value.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.connectionId);
                }

                statement.bindLong(2, value.orderId);
                statement.bindLong(3, value.employeeId);
                statement.bindLong(4, value.customerThreadId);

                // The status is written as the integer from ordinalOf, and getTimelineItem and
                // getLatestItem read it back by indexing CustomerThreadStatus.values(), so the two
                // mappings must agree.
                statement.bindLong(5, statusConverter.ordinalOf(value.status));

                statement.bindLong(6, value.itemsCount);

                // cacheTimestamp is a boxed Long, and null is stored as SQL NULL, so a missing
                // timestamp stays distinct from 0.
                if (value.cacheTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.cacheTimestamp);
                }

                statement.bindLong(8, value.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, leaving key assignment to the table for
                // entities never saved. OR REPLACE removes any row that conflicts on a unique key
                // first, so inserting an entity with id 5 twice leaves one row holding the newer
                // values.
                return "INSERT OR REPLACE INTO `DbOrderTimeline` (`connectionId`,`orderId`,`employeeId`,`customerThreadId`,`status`,`itemsCount`,`cacheTimestamp`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        // Deletes by primary key alone; the entity's other fields are not bound.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbOrderTimeline>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderTimeline value) {
                statement.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderTimeline` WHERE `id` = ?";
            }
        };
        // Binds the same eight columns as the insert, then the id again for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderTimeline>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderTimeline value) {
                if (value.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.connectionId);
                }

                statement.bindLong(2, value.orderId);
                statement.bindLong(3, value.employeeId);
                statement.bindLong(4, value.customerThreadId);

                statement.bindLong(5, statusConverter.ordinalOf(value.status));

                statement.bindLong(6, value.itemsCount);

                if (value.cacheTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.cacheTimestamp);
                }

                // Parameter 8 sets id and parameter 9 selects the row; both hold the entity's id,
                // so the key of the row is unchanged.
                statement.bindLong(8, value.id);
                statement.bindLong(9, value.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that a unique-key conflict caused by the new values deletes the
                // other row instead of aborting the update.
                return "UPDATE OR REPLACE `DbOrderTimeline` SET `connectionId` = ?,`orderId` = ?,`employeeId` = ?,`customerThreadId` = ?,`status` = ?,`itemsCount` = ?,`cacheTimestamp` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // Sets employeeId on the rows matched by connection and customer thread; markReadUpTo uses
        // it.
        this.updateEmployeeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringBuilder sql = (new StringBuilder())
                        .append("UPDATE `DbOrderTimeline`")
                        .append("\n        SET `employeeId` = ?")
                        .append("\n        WHERE `connectionId` = ? AND `customerThreadId` = ?");

                return sql.toString();
            }
        };
        // Sets the status integer for a connection and customer thread; updateThreadStatus uses
        // it.
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringBuilder sql = (new StringBuilder())
                        .append("UPDATE `DbOrderTimeline`")
                        .append("\n        SET `status` = ?")
                        .append("\n        WHERE `connectionId` = ? AND `customerThreadId` = ?");

                return sql.toString();
            }
        };
        // Sets itemsCount for a connection and customer thread; updateFlag uses it.
        this.updateItemsCountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringBuilder sql = (new StringBuilder())
                        .append("\n        UPDATE DbOrderTimeline")
                        .append("\n        SET itemsCount = ?")
                        .append("\n        WHERE connectionId = ? AND customerThreadId = ?")
                        .append("\n    ");

                return sql.toString();
            }
        };

        // Deletes every timeline row of one order within one connection; countUnread uses it.
        this.deleteByOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringBuilder sql = (new StringBuilder())
                        .append("DELETE FROM `DbOrderTimeline`")
                        .append(" WHERE `connectionId` = ? AND `orderId` = ?");

                return sql.toString();
            }
        };

        // Deletes the timeline rows of one customer thread within one connection; countMessages
        // uses it.
        this.deleteByThreadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringBuilder sql = (new StringBuilder())
                        .append("DELETE FROM `DbOrderTimeline`")
                        .append(" WHERE `connectionId` = ? AND `customerThreadId` = ?");

                return sql.toString();
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insertTimeline(DbOrderTimeline timeline) {
        // Rejects a call made from inside a suspending Room transaction before any work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long entity;
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back and the exception propagates.
        try {
            // Returns the row id of the inserted or replacing row.
            entity = this.insertionAdapter.insertAndReturnId(timeline);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return entity;
    }

    @Override
    public int updateTimeline(DbOrderTimeline timeline) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int updatedRows;
        try {
            // handle returns the number of rows the UPDATE changed: 1 when a row with this id
            // exists and 0 when none does.
            updatedRows = this.updateAdapter.handle(timeline) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return updatedRows;
    }

    /**
     * Runs deleteByOrderStatement and returns how many timeline rows it removed for the order, for
     * example 3 when the order had 3 rows, or 0 when none match.
     */
    @Override
    public int countUnread(String connectionId, long orderId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByOrderStatement.acquire();
        // No null check is made on connectionId here, unlike in countMessages.
        statement.bindString(1, connectionId);
        statement.bindLong(2, orderId);
        this.database.beginTransaction();
        try {
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, whether the delete succeeded
            // or threw, so it can be reused by the next caller.
            this.deleteByOrderStatement.release(statement);
        }

    }

    /**
     * Deletes the timeline rows of one customer thread and returns the number removed.
     */
    @Override
    public int countMessages(String connectionId, long customerThreadId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByThreadStatement.acquire();
        // A null connectionId binds SQL NULL, and connectionId = NULL is never true in SQL, so
        // nothing is deleted and 0 is returned.
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, connectionId);
        }

        statement.bindLong(2, customerThreadId);
        this.database.beginTransaction();
        try {
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            this.deleteByThreadStatement.release(statement);
        }
    }

    @Override
    public DbOrderTimeline getTimelineItem(String connectionId, long customerThreadId) {
        StringBuilder sql = (new StringBuilder())
                .append("\n        SELECT *")
                .append("\n        FROM DbOrderTimeline")
                .append("\n        WHERE connectionId = ? AND customerThreadId = ?")
                .append("\n    ");

        // Two placeholders: the connection id, then the customer thread id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 2);
        if (connectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, connectionId);
        }

        _statement.bindLong(2, customerThreadId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        try {
            // Columns are looked up by name, so if any of them is missing getColumnIndexOrThrow
            // throws before a row is read.
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
            int _cursorIndexOfCustomerThreadId = CursorUtil.getColumnIndexOrThrow(cursor, "customerThreadId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(cursor, "itemsCount");
            int _cursorIndexOfCacheTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "cacheTimestamp");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            DbOrderTimeline _result = null;
            // Only the first matching row is read; when no row matches the method returns null,
            // and a null connectionId never matches.
            if (cursor.moveToFirst()) {
                String timelineConnectionId;
                if (cursor.isNull(_cursorIndexOfConnectionId))
                    timelineConnectionId = null;
                else
                    timelineConnectionId = cursor.getString(_cursorIndexOfConnectionId);
                long orderId = cursor.getLong(_cursorIndexOfOrderId);
                long employeeId = cursor.getLong(_cursorIndexOfEmployeeId);
                long threadId = cursor.getLong(_cursorIndexOfCustomerThreadId);

                int statusOrdinal = cursor.getInt(_cursorIndexOfStatus);
                Objects.requireNonNull(this.statusConverter);
                // The stored integer is used directly as an index into values(), so a value
                // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
                CustomerThreadStatus status = CustomerThreadStatus.values()[statusOrdinal];
                int itemsCount = cursor.getInt(_cursorIndexOfItemsCount);

                Long cacheTimestamp;

                if (cursor.isNull(_cursorIndexOfCacheTimestamp))
                    cacheTimestamp = null;
                else
                    cacheTimestamp = cursor.getLong(_cursorIndexOfCacheTimestamp);

                long id = cursor.getLong(_cursorIndexOfId);

                _result = new DbOrderTimeline(timelineConnectionId, orderId, employeeId, threadId,
                        status, itemsCount, cacheTimestamp, id);
            }

            return _result;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public OrderThreadSummary getLatestItem(String connectionId, long orderId) {
        // Starts from the DbOrder row, so an order with no timeline row still gives a result whose
        // thread columns are NULL. Names are joined with a space, for example first name A and
        // last name B give 'A B', and a NULL part makes the whole || expression NULL.
        StringBuilder sql = (new StringBuilder())
                .append("\n        SELECT ")
                .append("\n            ot.customerThreadId, ")
                .append("\n            ot.status AS threadStatusCode,")
                .append("\n            e.firstName || ' ' || e.lastName AS employeeName, ")
                .append("\n            ot.itemsCount, ")
                .append("\n            o.orderId,")
                .append("\n            o.customerFirstName || ' ' || o.customerLastName AS customerName, ")
                .append("\n            o.formattedTotal AS formattedOrderTotal")
                .append("\n        FROM DbOrder AS o")
                .append("\n        LEFT JOIN DbOrderTimeline AS ot ON ot.connectionId = ? AND ot.orderId = ?")
                .append("\n        LEFT JOIN DbEmployee AS e ON e.connectionId = ? AND e.employeeId = ot.employeeId")
                .append("\n        WHERE o.connectionId = ? AND o.orderId = ?")
                .append("\n    ");

        // Five placeholders in order: timeline connection, timeline order, employee connection,
        // order connection and order id, so connectionId is bound three times and orderId twice.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 5);
        _statement.bindString(1, connectionId);
        _statement.bindLong(2, orderId);
        _statement.bindString(3, connectionId);
        _statement.bindString(4, connectionId);
        _statement.bindLong(5, orderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        OrderThreadSummary _result;
        try {
            int _cursorIndexOfCustomerThreadId = CursorUtil.getColumnIndexOrThrow(cursor, "customerThreadId");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "threadStatusCode");
            int _cursorIndexOfEmployeeName = CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
            int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(cursor, "itemsCount");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
            int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrderTotal");

            // With no DbOrder row for this connection and order there is no row at all, and null
            // is returned; when more rows match, only the first is read.
            if (cursor.moveToFirst()) {
                long customerThreadId = cursor.getLong(_cursorIndexOfCustomerThreadId);

                int statusOrdinal = cursor.getInt(_cursorIndexOfStatus);
                Objects.requireNonNull(this.statusConverter);
                // Same index-based conversion as in getTimelineItem, with the same range rule.
                CustomerThreadStatus status = CustomerThreadStatus.values()[statusOrdinal];

                String employeeName;

                // employeeName is NULL when the timeline or employee row is missing or either name
                // part is NULL.
                if (cursor.isNull(_cursorIndexOfEmployeeName))
                    employeeName = null;
                else
                    employeeName = cursor.getString(_cursorIndexOfEmployeeName);

                int itemsCount = cursor.getInt(_cursorIndexOfItemsCount);
                // The order id is read from the DbOrder side of the join.
                long orderId2 = cursor.getLong(_cursorIndexOfOrderId);

                String customerName;

                if (cursor.isNull(_cursorIndexOfCustomerName))
                    customerName = null;
                else
                    customerName = cursor.getString(_cursorIndexOfCustomerName);

                String orderTotal;

                if (cursor.isNull(_cursorIndexOfOrderTotal))
                    orderTotal = null;
                else
                    orderTotal = cursor.getString(_cursorIndexOfOrderTotal);

                _result = new OrderThreadSummary(customerThreadId, status, employeeName, itemsCount, orderId2,
                        customerName, orderTotal);
            } else {
                _result = null;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Sets itemsCount on the rows of the customer thread and returns how many rows changed;
     * ModifyConnectionTask3.run calls countMessages and then this method.
     */
    @Override
    public int updateFlag(String connectionId, long customerThreadId, int itemsCount) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateItemsCountStatement.acquire();
        statement.bindLong(1, itemsCount);
        statement.bindString(2, connectionId);
        statement.bindLong(3, customerThreadId);
        this.database.beginTransaction();
        try {
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            this.updateItemsCountStatement.release(statement);
        }
    }

    @Override
    public int updateThreadStatus(String connectionId, long customerThreadId, CustomerThreadStatus status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateStatusStatement.acquire();

        // Uses the same ordinalOf mapping as the adapters, so reads decode it the same way.
        statement.bindLong(1, this.statusConverter.ordinalOf(status));

        statement.bindString(2, connectionId);
        statement.bindLong(3, customerThreadId);
        this.database.beginTransaction();

        try {
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            this.updateStatusStatement.release(statement);
        }
    }

    /**
     * Writes employeeId into the employeeId column of the thread's rows and returns the number of
     * rows changed.
     */
    @Override
    public int markReadUpTo(String connectionId, long customerThreadId, long employeeId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateEmployeeStatement.acquire();

        statement.bindLong(1, employeeId);

        statement.bindString(2, connectionId);
        statement.bindLong(3, customerThreadId);
        this.database.beginTransaction();

        try {
            int updatedRows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
            this.updateEmployeeStatement.release(statement);
        }
    }

    @Override
    public int deleteAll(List<? extends DbOrderTimeline> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int updatedRows;
        try {
            // handleMultiple deletes each entity by id and sums the counts. All of it runs in one
            // transaction, so a failure on any entity also rolls back the earlier deletes, and an
            // empty list returns 0.
            updatedRows = this.deletionAdapter.handleMultiple(entities) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return updatedRows;
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderTimeline> timelines) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        List<Long> ids;
        try {
            // Ids come back in the order of the input list, and a failure part-way rolls back
            // every insert.
            ids = this.insertionAdapter.insertAndReturnIdsList(timelines);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return ids;

    }

    @Override
    public int updateAll(List<? extends DbOrderTimeline> orderTimelines) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int updatedRows;
        try {
            // Each entity is updated by its own id, and the total counts only entities whose id
            // existed.
            updatedRows = this.updateAdapter.handleMultiple(orderTimelines) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return updatedRows;
    }

    /**
     * Counts the ids from the order's history rows and from messages tied to its timeline
     * rows. UNION ALL keeps an id that appears on both sides: history ids 1, 2, 3 and message ids
     * 3, 4 give 5.
     */
    @Override
    public int countHistory(String connectionId, long orderId) {
        StringBuilder sql = (new StringBuilder())
                .append("SELECT COUNT(*)")
                .append("\n        FROM (")
                .append("\n            SELECT oh.`id` FROM `DbOrderHistory` AS oh")
                .append("\n            WHERE oh.`connectionId` = ? AND oh.`orderId` = ?")
                .append("\n            UNION ALL")
                .append("\n            SELECT om.`id` FROM `DbOrderMessage` AS om")
                .append("\n            INNER JOIN DbOrderTimeline omm ON")
                .append("\n                omm.`connectionId` = ? AND omm.`orderId` = ? AND om.`orderTimelineUniqueId` = omm.`id`")
                .append("\n        )");

        // Four placeholders: history connection and order, then timeline connection and order for
        // the message join.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 4);
        _statement.bindString(1, connectionId);
        _statement.bindLong(2, orderId);
        _statement.bindString(3, connectionId);
        _statement.bindLong(4, orderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        int _result;
        try {
            // COUNT(*) returns one row even when nothing matches, so 0 normally comes from the
            // query itself; the else branch covers an empty cursor.
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public List<OrderActivityItem> getTimelinePage
            (String connectionId, long orderId, int limit, int offset, int historyType, int messageType) {
        // UNION, unlike the UNION ALL in countHistory, drops duplicate (uniqueId, addDate, type)
        // rows, so a history row and a message row merge only when historyType equals messageType.
        // Newest entries come first: limit 20 with offset 40 returns the 41st to the 60th newest.
        StringBuilder sql = (new StringBuilder())
                .append("SELECT *")
                .append("\n        FROM (")
                .append("\n            SELECT oh.`id` AS uniqueId, oh.`addDate`, ? AS type")
                .append("\n            FROM `DbOrderHistory` AS oh")
                .append("\n            WHERE oh.`connectionId` = ? AND oh.`orderId` = ?")
                .append("\n            UNION")
                .append("\n            SELECT om.`id` AS uniqueId, om.`addDate`, ? AS type")
                .append("\n            FROM `DbOrderMessage` AS om")
                .append("\n            INNER JOIN `DbOrderTimeline` omm ON")
                .append("\n                omm.`connectionId` = ? AND omm.`orderId` = ? AND om.`orderTimelineUniqueId` = omm.`id`")
                .append("\n        )")
                .append("\n        ORDER BY `addDate` DESC")
                .append("\n        LIMIT ? OFFSET ?");

        // Eight placeholders, bound in the order they appear: historyType, connection, order,
        // messageType, connection, order, limit, offset.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 8);
        _statement.bindLong(1, historyType);
        // A null connectionId matches no row in either branch, which gives an empty list.
        if (connectionId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, connectionId);
        }

        _statement.bindLong(3, orderId);
        _statement.bindLong(4, messageType);
        if (connectionId == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, connectionId);
        }

        _statement.bindLong(6, orderId);
        _statement.bindLong(7, limit);
        _statement.bindLong(8, offset);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        List<OrderActivityItem> _result;
        try {
            int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueId");
            int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(cursor, "addDate");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to the row count in advance; moveToNext starts before the first row, so every
            // row becomes one OrderActivityItem in cursor order.
            ArrayList<OrderActivityItem> items = new ArrayList<>(cursor.getCount());

            for (; cursor.moveToNext(); items.add(new OrderActivityItem(cursor.getLong(_cursorIndexOfUniqueId),
                    cursor.getLong(_cursorIndexOfAddDate),
                    cursor.getInt(_cursorIndexOfType))))
                ;

            _result = items;
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public Long getLastMessageId(String connectionId, long customerThreadId) {
        // Returns the id of the first timeline row for the connection and customer thread, or null
        // when there is none. Without ORDER BY, SQLite decides which of several matching rows
        // comes first.
        StringBuilder sql = (new StringBuilder())
                .append("\n        SELECT id")
                .append("\n        FROM DbOrderTimeline")
                .append("\n        WHERE connectionId = ? AND customerThreadId = ?")
                .append("\n    ");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 2);
        _statement.bindString(1, connectionId);
        _statement.bindLong(2, customerThreadId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        Long _result;
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                _result = cursor.getLong(0);
            } else {
                _result = null;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public Long getLastHistoryId(String connectionId, long orderId) {
        // Returns the cacheTimestamp of the first timeline row for the order, or null when no row
        // exists or the timestamp is NULL.
        StringBuilder sql = (new StringBuilder())
                .append("SELECT `cacheTimestamp`")
                .append("\n        FROM `DbOrderTimeline`")
                .append("\n        WHERE `connectionId` = ? AND `orderId` = ?");

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 2);
        _statement.bindString(1, connectionId);
        _statement.bindLong(2, orderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        Long _result;
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                _result = cursor.getLong(0);
            } else {
                _result = null;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public int countItems(String connectionId, long orderId) {
        // Joins each history row of the order with the order's timeline row, and IFNULL prefers
        // the stored itemsCount over the number of history rows. With itemsCount 7 and 3 history
        // rows the result is 7, and with no timeline row it is 3. The WHERE fixes connectionId, so
        // GROUP BY forms one group; with no history rows there is no group and no row, and 0 is
        // returned.
        StringBuilder sql = (new StringBuilder())
                .append("SELECT IFNULL(ot.`itemsCount`, COUNT(oh.`id`))")
                .append("\n        FROM `DbOrderHistory` AS oh")
                .append("\n        LEFT JOIN `DbOrderTimeline` AS ot ON ot.`connectionId` = ? AND ot.`orderId` = ?")
                .append("\n        WHERE oh.`connectionId` = ? AND oh.`orderId` = ?")
                .append("\n        GROUP BY oh.`connectionId`");

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), 4);
        _statement.bindString(1, connectionId);
        _statement.bindLong(2, orderId);
        _statement.bindString(3, connectionId);
        _statement.bindLong(4, orderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);

        int _result;
        try {
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return _result;
    }
}
