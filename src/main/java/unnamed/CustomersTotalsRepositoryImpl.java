/*
 * Room-style data access for DbCustomersTotals rows. Three statement adapters, built once in the
 * constructor, handle insert, update and delete keyed by row id. Each write method wraps its
 * adapter call in its own transaction. The select methods read one count or one row by connection
 * id and totals type through DaoSupport helpers, and readRow turns a cursor row back into an
 * entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import java.util.Set;
import com.melvirix.databaseSchema.entities.DbCustomersTotals.CustomersTotalsType;

/**
 * The customer counts of a connection, one row per totals type (DbCustomersTotals).
 */
public final class CustomersTotalsRepositoryImpl extends CustomersTotalsRepository {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbCustomersTotals> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbCustomersTotals> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbCustomersTotals> updateAdapter;

    public CustomersTotalsRepositoryImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbCustomersTotals>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds a rowId of 0 as NULL for the id column. Under SQLite's OR
                // REPLACE, a row that conflicts on a unique or primary key is deleted and the new
                // row inserted, instead of the insert failing.
                return "INSERT OR REPLACE INTO `DbCustomersTotals` (`connectionId`,`type`,`count`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbCustomersTotals entity) {
                // Bind positions 1 to 4 follow the column order of the INSERT, so changing the
                // query's column list requires reordering these.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.type);
                DaoSupport.bind(statement, 3, entity.count);
                DaoSupport.bind(statement, 4, entity.rowId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbCustomersTotals>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbCustomersTotals` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbCustomersTotals entity) {
                // Only the row id selects the row to delete; the entity's other fields are
                // ignored.
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbCustomersTotals>(database) {
            @Override
            public String createQuery() {
                // The fifth parameter is the old id for the WHERE clause. Because bind writes
                // rowId to both the fourth and fifth parameters, an update never changes a row's
                // id.
                return "UPDATE OR REPLACE `DbCustomersTotals` SET `connectionId` = ?,`type` = ?,`count` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbCustomersTotals entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.type);
                DaoSupport.bind(statement, 3, entity.count);
                DaoSupport.bind(statement, 4, entity.rowId);
                statement.bindLong(5, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbCustomersTotals entity) {
        // assertNotSuspendingTransaction rejects this blocking call inside a suspending Room
        // transaction. setTransactionSuccessful is reached only when the adapter call returns, so
        // an exception makes endTransaction in the finally block roll the write back; the other
        // write methods follow the same pattern.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbCustomersTotals> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids come back in the order of the entities. All inserts share one transaction, so a
            // failure on any entity keeps none of them.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbCustomersTotals entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows the UPDATE changed, which is 0 when no stored row
            // has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbCustomersTotals> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the statement once per entity and returns the summed changed-row
            // count, all inside one transaction.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbCustomersTotals entity) {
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
    public int deleteAll(List<? extends DbCustomersTotals> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int selectCustomersCount(String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        // Both count queries match on connection id and type. What intValue yields when no row
        // matches is up to DaoSupport, whereas the nullable variant below reports a missing row as
        // null.
        return DaoSupport.intValue(database, "SELECT count FROM DbCustomersTotals WHERE connectionId = ? AND type = ?", connectionId, type);
    }

    @Override
    public Integer selectCustomersCountNullable(String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        Long count = DaoSupport.longOrNull(database, "SELECT count FROM DbCustomersTotals WHERE connectionId = ? AND type = ?", connectionId, type);
        // The stored count is read as a Long and narrowed with intValue, so a value beyond the int
        // range would wrap.
        return count == null ? null : count.intValue();
    }

    @Override
    public DbCustomersTotals selectCustomersTotals(String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        return DaoSupport.first(database, CustomersTotalsRepositoryImpl::readRow, "SELECT * FROM DbCustomersTotals WHERE connectionId = ? AND type = ?", connectionId, type);
    }

    /**
     * One DbCustomersTotals row from a cursor that selects all of its columns.
     */
    static DbCustomersTotals readRow(Cursor cursor) {
        // A null type column becomes a null type. Any other text must equal a CustomersTotalsType
        // constant name, or valueOf throws IllegalArgumentException.
        return new DbCustomersTotals(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getString(cursor, "type") == null ? null : CustomersTotalsType.valueOf(DaoSupport.getString(cursor, "type")),
                DaoSupport.getInt(cursor, "count"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
