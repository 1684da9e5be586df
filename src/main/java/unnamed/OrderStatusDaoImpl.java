/*
 * Room-backed data access for DbOrderStatus rows. Three statement adapters, built once in the
 * constructor, insert, delete and update whole lists, each list inside its own transaction. Three
 * read methods bind their query arguments, run a cursor and map the connectionId, orderStatusId,
 * name and id columns of each row into a DbOrderStatus. A write method commits only when its
 * adapter call returns without throwing. A read method closes its cursor and releases its pooled
 * query in a finally block. Each method asserts that it is not inside a suspending transaction
 * before it queries or opens a transaction.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderStatusDaoImpl extends OrderStatusDao {
    /**
     * The database object the adapters were built on; all transactions and queries go through it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbOrderStatus> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderStatus> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderStatus> updateAdapter;

    public OrderStatusDaoImpl(AppDatabase database) {
        super(database);

        this.database = database;
        // The insert binds four parameters in column order connectionId, orderStatusId, name, id,
        // so bind must fill indexes 1 to 4 in that order. INSERT OR REPLACE means a row that
        // conflicts on a uniqueness constraint is deleted and the new row takes its place.
        this.insertionAdapter = new EntityInsertionAdapter<DbOrderStatus>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends a uniqueId of 0 as NULL. For example, an object with uniqueId
                // 0 is inserted with a NULL id, while a uniqueId of 42 is stored as 42.
                return "INSERT OR REPLACE INTO `DbOrderStatus` (`connectionId`,`orderStatusId`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatus value) {
                // Null strings are bound with bindNull rather than passed to bindString. The two
                // long fields are primitives and are bound directly.
                if (value.connectionId == null) statement.bindNull(1);
                else statement.bindString(1, value.connectionId);
                statement.bindLong(2, value.orderStatusId);
                if (value.name == null) statement.bindNull(3);
                else statement.bindString(3, value.name);
                statement.bindLong(4, value.uniqueId);
            }
        };
        // Deletion matches on id alone, so only the uniqueId of each object matters and its other
        // fields are not read.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbOrderStatus>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderStatus` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatus value) {
                statement.bindLong(1, value.uniqueId);
            }
        };
        // id appears twice, once in SET and once in WHERE, so bind writes uniqueId to both slot 4
        // and slot 5 and the row keeps its id. OR REPLACE removes any other row that the new
        // values would conflict with on a uniqueness constraint.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderStatus>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbOrderStatus` SET `connectionId` = ?,`orderStatusId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatus value) {
                if (value.connectionId == null) statement.bindNull(1);
                else statement.bindString(1, value.connectionId);
                statement.bindLong(2, value.orderStatusId);
                if (value.name == null) statement.bindNull(3);
                else statement.bindString(3, value.name);
                statement.bindLong(4, value.uniqueId);
                statement.bindLong(5, value.uniqueId);
            }
        };
    }

    @Override
    public int deleteOrderStatuses(List<? extends DbOrderStatus> list) {
        // The transaction makes the whole list one unit. setTransactionSuccessful is reached only
        // if every delete succeeds, so ending the transaction in the catch path rolls all of them
        // back before the throwable is rethrown.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element and returns the total count of rows
            // affected. An element whose id matches no row adds 0, and an empty list returns 0.
            int result = this.deletionAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();

            this.database.endTransaction();
            return result;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public List<Long> insertOrderStatuses(List<? extends DbOrderStatus> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row ids of the inserts, one per element in list order; an empty list
            // gives an empty list.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();

            this.database.endTransaction();
            return result;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public int updateOrderStatuses(List<? extends DbOrderStatus> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Counts the changed rows across all elements in the same way as the delete path; an
            // element whose id has no row contributes 0.
            int result = this.updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();

            this.database.endTransaction();
            return result;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public DbOrderStatus findByConnectionIdAndOrderStatusId(String connectionId,
            long orderStatusId) {
        // Both placeholders are bound before the query runs. If connectionId is null, the test
        // connectionId = NULL is never true in SQL, so the lookup returns null.
        String sql = "select * from DbOrderStatus where connectionId = ? and orderStatusId = ?";
        // The second argument is the number of bind slots. acquire hands out a pooled query, which
        // the finally block releases.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (connectionId == null) statement.bindNull(1);
        else statement.bindString(1, connectionId);
        statement.bindLong(2, orderStatusId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Columns are found by name, so select * works whatever the table's column order is,
            // and a missing column throws instead of reading the wrong data.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "orderStatusId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");

            DbOrderStatus ret = null;
            // Only the first row is read. Further rows with the same connectionId and
            // orderStatusId are ignored, and if no row matches, the method returns null.
            if (cursor.moveToFirst()) {
                String connectionId_ = null;
                if (!cursor.isNull(connectionIdIndex))
                    connectionId_ = cursor.getString(connectionIdIndex);

                // orderStatusId and id are read with no null check. The two string columns stay
                // null when the stored value is NULL.
                long orderStatusId_ = cursor.getLong(orderStatusIdIndex);

                String name = null;
                if (!cursor.isNull(nameIndex)) name = cursor.getString(nameIndex);

                long uniqueId = cursor.getLong(idIndex);
                ret = new DbOrderStatus(connectionId_, orderStatusId_, name, uniqueId);
            }
            return ret;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<DbOrderStatus> findByConnectionIds(Set<String> set) {
        // The IN list gets one placeholder per set element. For example, a set of three ids yields
        // in (?,?,?), and those ids are bound to indexes 1, 2 and 3.
        StringBuilder builder = new StringBuilder();
        builder.append("select * from DbOrderStatus where connectionId in (");
        int size = set.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size + 0);

        int index = 1;
        // Bind indexes start at 1 and follow the set's iteration order, and the placeholder count
        // came from the set's size, so each placeholder is filled. A null element binds NULL,
        // which matches no row.
        for (String str : set) {
            if (str == null) statement.bindNull(index);
            else statement.bindString(index, str);
            index++;
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "orderStatusId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");

            // The list is presized to the row count and filled in cursor order; when no rows
            // match, an empty list is returned, not null.
            ArrayList<DbOrderStatus> ret = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String connectionId = null;
                if (!cursor.isNull(connectionIdIndex))
                    connectionId = cursor.getString(connectionIdIndex);

                long orderStatusId = cursor.getLong(orderStatusIdIndex);

                String name = null;
                if (!cursor.isNull(nameIndex)) name = cursor.getString(nameIndex);

                long uniqueId = cursor.getLong(idIndex);
                DbOrderStatus orderStatus = new DbOrderStatus(connectionId, orderStatusId, name,
                        uniqueId);

                ret.add(orderStatus);
            }
            return ret;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<DbOrderStatus> findByConnectionId(String connectionId) {
        // Uses the same row mapping as findByConnectionIds but for one key. A null connectionId
        // matches no rows and yields an empty list.
        String sql = "select * from DbOrderStatus where connectionId = ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (connectionId == null) statement.bindNull(1);
        else statement.bindString(1, connectionId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "orderStatusId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");

            ArrayList<DbOrderStatus> ret = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String connectionId_ = null;
                if (!cursor.isNull(connectionIdIndex))
                    connectionId_ = cursor.getString(connectionIdIndex);

                long orderStatusId = cursor.getLong(orderStatusIdIndex);

                String name = null;
                if (!cursor.isNull(nameIndex)) name = cursor.getString(nameIndex);

                long uniqueId = cursor.getLong(idIndex);
                DbOrderStatus orderStatus = new DbOrderStatus(connectionId_, orderStatusId, name,
                        uniqueId);

                ret.add(orderStatus);
            }
            return ret;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
