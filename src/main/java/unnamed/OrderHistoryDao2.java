/*
 * Implements OrderHistoryDao with Room for the DbOrderHistory table. Prebuilt insert, update and
 * delete adapters bind entity fields to fixed SQL, and each list write runs inside one transaction
 * that commits only if every row succeeds. A shared statement deletes rows by connection and order
 * id. getOrdersByIds builds its IN list at run time and joins status names from DbOrderStatus.
 * Every statement is compiled against the database passed to the constructor, which is kept in
 * database12.
 */
package unnamed;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderHistory;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class OrderHistoryDao2 extends OrderHistoryDao {
    public final RoomDatabase database12;
    /**
     * Inserts replace any existing row on conflict, and nullif(?, 0) turns a uniqueId of 0 into
     * NULL in the id column.
     */
    public final EntityInsertionAdapter<DbOrderHistory> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderHistory> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderHistory> updateAdapter;
    public final SharedSQLiteStatement deleteByConnectionStatement;

    public OrderHistoryDao2(AppDatabase database) {
        super(database);
        database12 = database;
        insertAdapter = new EntityInsertionAdapter<DbOrderHistory>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbOrderHistory` (`orderHistoryId`,`connectionId`,`orderId`,`employeeId`,`employeeName`,`orderStatusId`,`addDate`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderHistory value) {
                statement.bindLong(1, value.orderHistoryId);
                if (value.connectionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.connectionId);
                }
                statement.bindLong(3, value.orderId);
                statement.bindLong(4, value.employeeId);
                if (value.employeeName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.employeeName);
                }
                statement.bindLong(6, value.orderStatusId);
                statement.bindLong(7, value.addDate);
                statement.bindLong(8, value.uniqueId);
            }
        };
        // Deletes match on the id column alone, so only each entity's uniqueId matters.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbOrderHistory>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderHistory value) {
                statement.bindLong(1, value.uniqueId);
            }
        };
        // Rewrites every column of the row whose id equals uniqueId; OR REPLACE lets the update
        // overwrite another row that would conflict with it.
        updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderHistory>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbOrderHistory` SET `orderHistoryId` = ?,`connectionId` = ?,`orderId` = ?,`employeeId` = ?,`employeeName` = ?,`orderStatusId` = ?,`addDate` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderHistory value) {
                statement.bindLong(1, value.orderHistoryId);
                if (value.connectionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.connectionId);
                }
                statement.bindLong(3, value.orderId);
                statement.bindLong(4, value.employeeId);
                if (value.employeeName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.employeeName);
                }
                statement.bindLong(6, value.orderStatusId);
                statement.bindLong(7, value.addDate);
                // uniqueId is bound twice: slot 8 sets the id column and slot 9 is the WHERE key,
                // so the id itself does not change.
                statement.bindLong(8, value.uniqueId);
                statement.bindLong(9, value.uniqueId);
            }
        };
        // One compiled statement is reused across calls; each acquire must be paired with a
        // release, and concurrent callers get a separate statement.
        deleteByConnectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderHistory` WHERE `connectionId` = ? AND `orderId` = ?";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbOrderHistory> entities) {
        // Room rejects this blocking call while a coroutine transaction is suspended. The rest
        // runs in one transaction, so if any entity fails, setTransactionSuccessful is skipped and
        // endTransaction rolls back the whole batch.
        database12.assertNotSuspendingTransaction();
        database12.beginTransaction();
        try {
            // handleMultiple returns the number of rows affected across the list; an entity whose
            // id matches no row adds 0.
            int total = 0 + deleteAdapter.handleMultiple(entities);
            database12.setTransactionSuccessful();
            return total;
        } finally {
            database12.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderHistory> entities) {
        database12.assertNotSuspendingTransaction();
        database12.beginTransaction();
        try {
            // Row ids come back in the same order as the input list.
            List<Long> result = insertAdapter.insertAndReturnIdsList(entities);
            database12.setTransactionSuccessful();
            return result;
        } finally {
            database12.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbOrderHistory> entities) {
        database12.assertNotSuspendingTransaction();
        database12.beginTransaction();
        try {
            // Counts the rows updated across the whole list; an entity with no matching id
            // contributes 0.
            int total = 0 + updateAdapter.handleMultiple(entities);
            database12.setTransactionSuccessful();
            return total;
        } finally {
            database12.endTransaction();
        }
    }

    @Override
    public int countOrders(String connectionId, long orderId) {
        database12.assertNotSuspendingTransaction();
        // Runs the shared DELETE, removing history rows for the given connectionId and orderId and
        // returning how many rows were deleted.
        SupportSQLiteStatement statement = deleteByConnectionStatement.acquire();
        statement.bindString(1, connectionId);
        statement.bindLong(2, orderId);
        database12.beginTransaction();
        try {
            int total = statement.executeUpdateDelete();
            database12.setTransactionSuccessful();
            return total;
        } finally {
            // The statement goes back to the shared pool only after the transaction ends, whether
            // it succeeded or failed.
            database12.endTransaction();
            SharedSQLiteStatement sharedSQLiteStatement = deleteByConnectionStatement;
            sharedSQLiteStatement.release(statement);
        }
    }

    @Override
    public List<OrderHistoryItem> getOrdersByIds(String connectionId, List<Long> orderIds) {
        // This is the fixed part of the query; the IN list below is appended on each call because
        // its length equals orderIds.size().
        StringBuilder query = StringUtils2.newBuilder("SELECT oh.`orderHistoryId`, oh.`employeeId`, oh.`employeeName`, oh.`orderStatusId`, oh.`addDate`,", "\n", "        os.`name` AS orderStatusName", "\n", "        FROM `DbOrderHistory` AS oh");
        query.append("\n");
        query.append("        LEFT JOIN `DbOrderStatus` AS os ON os.`connectionId` = ");
        query.append("?");
        query.append(" AND os.`orderStatusId` = oh.`orderStatusId`");
        query.append("\n");
        query.append("        WHERE oh.`id` IN (");
        int length = orderIds.size();
        // Adds one comma-separated placeholder per id: three ids give IN (?,?,?) and an argument
        // count of 4, since slot 1 holds connectionId.
        StringUtil.appendPlaceholders(query, length);
        query.append(")");
        String sql = query.toString();
        int _argCount = 1 + length;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, _argCount);
        acquire.bindString(1, connectionId);
        int i = 2;
        for (Long id : orderIds) {
            // A null id binds as NULL, and id IN (NULL) is never true in SQL, so such ids match no
            // row.
            if (id == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, id);
            }
            i++;
        }
        database12.assertNotSuspendingTransaction();
        // The last two arguments ask for no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database12, acquire, false, null);
        try {
            int orderHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderHistoryId");
            int employeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
            int employeeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
            int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusId");
            int addDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addDate");
            // orderStatusName comes from the LEFT JOIN, so a row with no matching status still
            // appears, with a null name.
            int orderStatusNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatusName");

            // Rows are returned in cursor order; the query has no ORDER BY, so that order is
            // whatever SQLite produces.
            ArrayList<OrderHistoryItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long orderHistoryId = cursor.getLong(orderHistoryIdIndex);
                long employeeId = cursor.getLong(employeeIdIndex);
                String employeeName;
                if (cursor.isNull(employeeNameIndex)) {
                    employeeName = null;
                } else {
                    employeeName = cursor.getString(employeeNameIndex);
                }
                long orderStatusId = cursor.getLong(orderStatusIdIndex);
                long addDate = cursor.getLong(addDateIndex);
                String orderStatusName;
                if (cursor.isNull(orderStatusNameIndex)) {
                    orderStatusName = null;
                } else {
                    orderStatusName = cursor.getString(orderStatusNameIndex);
                }
                result.add(new OrderHistoryItem(orderHistoryId, employeeId, employeeName, orderStatusId, orderStatusName, addDate));
            }
            return result;
        } finally {
            // The cursor and the pooled query are released even when a column lookup throws.
            cursor.close();
            acquire.release();
        }
    }
}
