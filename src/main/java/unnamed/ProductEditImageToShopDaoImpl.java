/*
 * Implements the DAO for DbProductEditImageToShop rows with three statement adapters built once in
 * the constructor: insert-or-replace, delete by id, and update-or-replace by id. Each public
 * method asserts it is not inside a suspending transaction and opens a transaction. It then runs
 * one adapter over the given row or rows and marks success. The transaction is ended in finally,
 * so an exception midway leaves nothing committed.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class ProductEditImageToShopDaoImpl extends ProductEditImageToShopDao {
    public final RoomDatabase database;

    public ProductEditImageToShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;

        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop record = (DbProductEditImageToShop) o;

                // Only connectionId is checked for null; the other columns are bound directly as
                // longs.
                if (record.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.connectionId);
                }
                statement.bindLong(2, record.productId);
                statement.bindLong(3, record.imageId);
                statement.bindLong(4, record.shopId);
                // SQLite has no boolean type, so cover is stored as 1 or 0.
                statement.bindLong(5, record.cover ? 1L : 0L);
                statement.bindLong(6, record.rowId);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. A record still carrying rowId 0
                // therefore never writes 0 as its id, while rowId 7 inserts or replaces row 7.
                return "INSERT OR REPLACE INTO `DbProductEditImageToShop` (`connectionId`,`productId`,`imageId`,`shopId`,`cover`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };

        deleteAdapter  = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop obj = (DbProductEditImageToShop) o;
                // Deletion matches on id alone, so only rowId is bound.
                statement.bindLong(1, obj.rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductEditImageToShop` WHERE `id` = ?";
            }
        };

        updateAdapter  = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop record = (DbProductEditImageToShop) o;

                if (record.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.connectionId);
                }
                statement.bindLong(2, record.productId);
                statement.bindLong(3, record.imageId);
                statement.bindLong(4, record.shopId);
                statement.bindLong(5, record.cover ? 1L: 0L);
                statement.bindLong(6, record.rowId);
                // rowId is bound twice: position 6 sets id and position 7 is the WHERE match, so a
                // record's id is rewritten to itself.
                statement.bindLong(7, record.rowId);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, an update that violates a uniqueness constraint deletes the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `DbProductEditImageToShop` SET `connectionId` = ?,`productId` = ?,`imageId` = ?,`shopId` = ?,`cover` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    public final EntityInsertionAdapter<DbProductEditImageToShop> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductEditImageToShop> deleteAdapter ;

    public final EntityDeletionOrUpdateAdapter<DbProductEditImageToShop> updateAdapter ;

    @Override
    public long insertAndReturnId(Object value) {
        DbProductEditImageToShop obj = (DbProductEditImageToShop) value;
        // Room throws if this blocking call is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long ret = insertAdapter.insertAndReturnId(obj);
            database.setTransactionSuccessful();
            return ret;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbProductEditImageToShop> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple sums the rows each statement deletes; an empty list gives 0.
            int tot = deleteAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
            return tot;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllAndReturnIds(List<? extends DbProductEditImageToShop> value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one id per element, in the list's order.
            List<Long> ret = insertAdapter.insertAndReturnIdsList(value);
            database.setTransactionSuccessful();
            return ret;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductEditImageToShop> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Total rows changed; a record whose id matches no row adds 0.
            int tot = updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
            return tot;
        } finally {
            database.endTransaction();
        }
    }
}
