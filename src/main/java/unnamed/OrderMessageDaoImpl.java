/*
 * Room data access for DbOrderMessage rows: a keyed read that maps rows to OrderMessageItem, plus
 * single insert, bulk insert, bulk update and bulk delete through three statement adapters built
 * in the constructor. Each write checks it is off the main thread and runs in its own transaction.
 * The transaction is marked successful only after the adapter returns, so an exception leaves
 * endTransaction to roll it back. The adapters bind entity fields by position, so the column order
 * in each SQL string must match the bind indexes.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class OrderMessageDaoImpl extends OrderMessageDao {
    public final RoomDatabase database;

    public final EntityDeletionOrUpdateAdapter<DbOrderMessage> deletionAdapter;

    public final EntityInsertionAdapter<DbOrderMessage> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbOrderMessage> updateAdapter;

    @Override
    public List<OrderMessageItem> getByIds(List<Long> ordersId) {
        // The IN list is built at call time because its length depends on the input; three ids
        // give "IN (?,?,?)".
        StringBuilder sb = StringUtils2.concatToBuilder("SELECT `messageId`, `employeeId`, `from`, `message`, `isPrivate`, `addDate`", "\n", "        FROM `DbOrderMessage`", "\n", "        WHERE `id` IN (");
        int size = ordersId.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        // The argument count equals the placeholder count. acquire takes a pooled query object
        // that the finally block releases.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.toString(), size + 0);
        // SQLite bind indexes start at 1, so the first id binds to index 1. A null entry binds SQL
        // NULL, which matches no row under IN.
        int i = 1;
        for (Long l : ordersId) {
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l.longValue());
            }
            i++;
        }
        this.database.assertNotMainThread();
        // The query runs without copying the cursor and with no cancellation signal. Column
        // indexes are looked up by name, so the mapping below does not depend on the SELECT order.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int employeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
            int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int isPrivateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivate");
            int addDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addDate");
            ArrayList<OrderMessageItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null `from` or `message` column becomes a null string, and isPrivate is read
                // as an integer where any non-zero value means true.
                arrayList.add(new OrderMessageItem(cursor.getLong(messageIdIndex), cursor.getLong(employeeIdIndex), cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex), cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex), cursor.getInt(isPrivateIndex) != 0, cursor.getLong(addDateIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public OrderMessageDaoImpl(AppDatabase db) {
        super(db);
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<DbOrderMessage>(db) {

            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key clashes. nullif(?, 0) binds NULL
                // instead of 0 for `id`, so an entity whose uniqueId is 0 is never stored with id
                // 0.
                return "INSERT OR REPLACE INTO `DbOrderMessage` (`messageId`,`employeeId`,`from`,`message`,`isPrivate`,`addDate`,`orderTimelineUniqueId`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement pstmt, DbOrderMessage value) {
                pstmt.bindLong(1, value.messageId);
                pstmt.bindLong(2, value.employeeId);
                String str = value.from;
                if (str == null) {
                    pstmt.bindNull(3);
                } else {
                    pstmt.bindString(3, str);
                }
                String str2 = value.message;
                if (str2 == null) {
                    pstmt.bindNull(4);
                } else {
                    pstmt.bindString(4, str2);
                }
                // The boolean is stored as 1 or 0, matching the non-zero test in getByIds.
                pstmt.bindLong(5, value.isPrivate ? 1 : 0);
                pstmt.bindLong(6, value.addDate);
                pstmt.bindLong(7, value.orderTimelineUniqueId);
                pstmt.bindLong(8, value.uniqueId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbOrderMessage>(db) {

            @Override
            public String createQuery() {
                // Rows are matched only on `id`, taken from the entity's uniqueId; other fields
                // play no part in the delete.
                return "DELETE FROM `DbOrderMessage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement pstmt, DbOrderMessage value) {
                pstmt.bindLong(1, value.uniqueId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderMessage>(db) {

            @Override
            public String createQuery() {
                // Every column is rewritten, including `id`. The WHERE key uses the same uniqueId,
                // bound a second time at index 9, so the id itself stays unchanged.
                return "UPDATE OR REPLACE `DbOrderMessage` SET `messageId` = ?,`employeeId` = ?,`from` = ?,`message` = ?,`isPrivate` = ?,`addDate` = ?,`orderTimelineUniqueId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement pstmt, DbOrderMessage value) {
                pstmt.bindLong(1, value.messageId);
                pstmt.bindLong(2, value.employeeId);
                String str = value.from;
                if (str == null) {
                    pstmt.bindNull(3);
                } else {
                    pstmt.bindString(3, str);
                }
                String str2 = value.message;
                if (str2 == null) {
                    pstmt.bindNull(4);
                } else {
                    pstmt.bindString(4, str2);
                }
                pstmt.bindLong(5, value.isPrivate ? 1 : 0);
                pstmt.bindLong(6, value.addDate);
                pstmt.bindLong(7, value.orderTimelineUniqueId);
                pstmt.bindLong(8, value.uniqueId);
                pstmt.bindLong(9, value.uniqueId);
            }
        };
    }

    @Override
    public long insert(DbOrderMessage t) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted or replaced row.
            long id = this.insertionAdapter.insertAndReturnId(t);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(List<? extends DbOrderMessage> t) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handleMultiple sums the affected-row counts over the list; an entity with no
            // matching row adds 0.
            int count = this.deletionAdapter.handleMultiple(t) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderMessage> t) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The ids come back in the same order as the input list.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(t);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(List<? extends DbOrderMessage> t) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            int count = this.updateAdapter.handleMultiple(t) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }
}
