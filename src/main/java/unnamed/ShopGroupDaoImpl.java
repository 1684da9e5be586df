/*
 * Room DAO for DbShopGroup rows, with lookups by one or several connection ids and by connection
 * plus shop group id, and batch insert, update and delete. Reads bind parameters into a pooled
 * RoomSQLiteQuery and run it through DBUtil. Each cursor row is mapped to a DbShopGroup by column
 * name, and the cursor is closed and the query released in finally. Writes go through three
 * statement adapters built in the constructor, and each batch runs inside its own transaction.
 */
package unnamed;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ShopGroupDaoImpl extends ShopGroupDao {
    public final RoomDatabase db;
    /**
     * Insert adapter using INSERT OR REPLACE; the delete and update adapters below key on id.
     */
    public final EntityInsertionAdapter<DbShopGroup> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbShopGroup> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbShopGroup> updateAdapter;

    @Override
    public List<DbShopGroup> findByConnectionIds(Set<String> set) {
        StringBuilder builder = new StringBuilder();
        // The IN list gets one placeholder per set element. For example, a set of 3 ids gives in
        // (?,?,?) and 3 bound arguments.
        builder.append("select * from DbShopGroup where connectionId in (");
        int size = set.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int index = 1;
        // Binding is 1-based and follows the set's iteration order. The bound count matches the
        // placeholder count because both come from the same set.
        for (String connectionId : set) {
            // A null element is bound as SQL NULL, which never compares equal to a stored value,
            // so it matches no row.
            if (connectionId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, connectionId);
            }
            index++;
        }
        // This Room check is made before every blocking query or write in this class.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<DbShopGroup> list;
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // instead of reading the wrong value.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int shopGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopGroupId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shareOrdersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareOrders");
            int shareCustomersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareCustomers");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized to the row count up front. An empty result returns an empty list,
            // not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                long rowShopGroupId = cursor.getLong(shopGroupIdIndex);
                String rowName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // Booleans are stored as integers, and any nonzero value reads as true.
                boolean rowShareOrders = cursor.getInt(shareOrdersIndex) != 0;
                boolean rowShareCustomers = cursor.getInt(shareCustomersIndex) != 0;
                long rowId = cursor.getLong(idIndex);
                list.add(new DbShopGroup(rowConnectionId, rowShopGroupId, rowName, rowShareOrders, rowShareCustomers, rowId));
            }
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * The database is passed to the ShopGroupDao base and also kept here for queries and
     * transactions.
     */
    public ShopGroupDaoImpl(AppDatabase database) {
        super(database);
        db = database;
        // Binds the six columns in the order of the INSERT column list; a null connectionId or
        // name becomes SQL NULL.
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbShopGroup group = (DbShopGroup) o;
                String connectionId = group.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, group.shopGroupId);
                String name = group.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                statement.bindLong(4, (long) (group.shareOrders ? 1 : 0));
                statement.bindLong(5, (long) (group.shareCustomers ? 1 : 0));
                statement.bindLong(6, group.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before the insert. OR REPLACE replaces
                // any existing row that conflicts with the new one.
                return "INSERT OR REPLACE INTO `DbShopGroup` (`connectionId`,`shopGroupId`,`name`,`shareOrders`,`shareCustomers`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                statement.bindLong(1, ((DbShopGroup) o).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbShopGroup` WHERE `id` = ?";
            }
        };
        // Update binds id twice: position 6 is the new id in SET and position 7 is the id in
        // WHERE. Both come from the same entity, so the row keeps its id.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbShopGroup group = (DbShopGroup) o;
                String connectionId = group.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, group.shopGroupId);
                String name = group.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                statement.bindLong(4, (long) (group.shareOrders ? 1 : 0));
                statement.bindLong(5, (long) (group.shareCustomers ? 1 : 0));
                statement.bindLong(6, group.id);
                statement.bindLong(7, group.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbShopGroup` SET `connectionId` = ?,`shopGroupId` = ?,`name` = ?,`shareOrders` = ?,`shareCustomers` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int delete(List<? extends DbShopGroup> list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int count;
        try {
            // handleMultiple runs the DELETE for each entity and sums the affected rows. For
            // example, 3 entities of which one is not stored returns 2.
            count = deletionAdapter.handleMultiple(list) + 0;
            // The transaction is marked successful only after every entity is handled. If any step
            // throws, endTransaction runs without that mark and the batch is rolled back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public List<Long> insert(List<? extends DbShopGroup> list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        List<Long> insertedIds;
        try {
            // Returns the new row ids in the same order as the input list.
            insertedIds = insertionAdapter.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertedIds;
    }

    @Override
    public int update(List<? extends DbShopGroup> list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int count;
        try {
            // Returns the sum of rows updated across the batch, run in one transaction like
            // delete.
            count = updateAdapter.handleMultiple(list) + 0;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public List<DbShopGroup> findByConnectionId(String connectionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from DbShopGroup where connectionId = ?", 1);
        // A null connectionId binds NULL, and connectionId = NULL matches no row, so the result is
        // an empty list.
        if (connectionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, connectionId);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<DbShopGroup> list;
        try {
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int shopGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopGroupId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shareOrdersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareOrders");
            int shareCustomersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareCustomers");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                long rowShopGroupId = cursor.getLong(shopGroupIdIndex);
                String rowName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                boolean rowShareOrders = cursor.getInt(shareOrdersIndex) != 0;
                boolean rowShareCustomers = cursor.getInt(shareCustomersIndex) != 0;
                long rowId = cursor.getLong(idIndex);
                list.add(new DbShopGroup(rowConnectionId, rowShopGroupId, rowName, rowShareOrders, rowShareCustomers, rowId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public String findShopGroupName(String connectionId, long shopGroupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from DbShopGroup where connectionId = ? and shopGroupId = ?", 2);
        query.bindString(1, connectionId);
        query.bindLong(2, shopGroupId);
        db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = db;
        String name = null;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Only the first row is read; no rows, or a NULL name, returns null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : name;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
