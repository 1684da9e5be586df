/*
 * Stores links between a connection's order and a shop in the DbOrderProductToShop table. The
 * constructor prepares three Room statement adapters, one each for insert, delete and update. Each
 * write method runs its adapter inside its own transaction and marks it successful only after the
 * adapter returns, so a thrown error rolls the write back. The shop-id read goes through
 * DaoSupport with a plain query, and readRow rebuilds an entity from a cursor by column name.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProductToShop;

import java.util.List;
import java.util.Set;

/**
 * The shops an order belongs to (DbOrderProductToShop).
 */
public final class OrderProductToShopDaoImpl extends OrderProductToShopDao {

    /**
     * Shared by the three adapters and every method here; each write method begins and ends a
     * transaction on it.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbOrderProductToShop> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderProductToShop> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderProductToShop> updateAdapter;

    public OrderProductToShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbOrderProductToShop>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbOrderProductToShop` (`connectionId`,`orderId`,`shopId`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderProductToShop entity) {
                // Positions 1 to 4 follow the column list of the INSERT. The id comes last so that
                // it lands in the nullif placeholder.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.orderId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbOrderProductToShop>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so only the entity's id matters here. An id with
                // no row deletes nothing and adds 0 to the returned count.
                return "DELETE FROM `DbOrderProductToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderProductToShop entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderProductToShop>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten on the row whose id matches. OR REPLACE
                // turns a unique-key conflict into replacing the conflicting row.
                return "UPDATE OR REPLACE `DbOrderProductToShop` SET `connectionId` = ?,`orderId` = ?,`shopId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderProductToShop entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.orderId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.id);
                // Position 5 binds the id a second time for the WHERE clause. The row is located
                // by the entity's id, and that same id is written back unchanged.
                statement.bindLong(5, entity.id);
            }
        };
    }

    @Override
    public long insert(DbOrderProductToShop entity) {
        // Rejects a blocking call made while a suspending transaction is open on this thread. The
        // check runs before beginTransaction, so no transaction is left open when it throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert does not throw.
            // endTransaction in finally then commits on success and rolls back otherwise.
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderProductToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities go in under one transaction, so a failure on any of them rolls back the
            // earlier ones. The returned row ids follow the order of the list.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbOrderProductToShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns how many rows the UPDATE changed: 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbOrderProductToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The counts of all entities are summed. For example, three entities of which two
            // match existing rows give 2.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbOrderProductToShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbOrderProductToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each entity by id inside one transaction and sums the counts. If the same id
            // appears twice in the list, it counts once, because the second delete finds no row.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> selectShopIds(String connectionId, long orderId) {
        // Runs outside any explicit transaction. Ordering by shopId returns the ids in ascending
        // order, stable across calls.
        return DaoSupport.longs(database, "SELECT shopId FROM DbOrderProductToShop WHERE connectionId = ? AND orderId = ? ORDER BY shopId", connectionId, orderId);
    }

    /**
     * One DbOrderProductToShop row from a cursor that selects all of its columns.
     */
    static DbOrderProductToShop readRow(Cursor cursor) {
        // Columns are looked up by name, so the cursor's column order does not matter. The fifth
        // constructor argument is the constant 0 and is not read from the cursor.
        return new DbOrderProductToShop(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "orderId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
