/*
 * Room access for the per-connection order status statistics rows. Three statement adapters are
 * built once in the constructor and write entities, while the two queries read rows by connection
 * id. Each write method runs its adapter inside its own transaction on the shared database, and
 * readRow turns each selected row back into an entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.List;
import java.util.Set;

/**
 * The dashboard statistics per order status (DbOrderStatusStatistics).
 */
public final class OrderStatusStatisticsDaoImpl extends OrderStatusStatisticsDao {

    /**
     * Shared with the superclass; it runs the transactions and the two queries.
     */
    public final AppDatabase database;
    /**
     * Prepared insert statement. INSERT OR REPLACE replaces a row whose key already exists instead
     * of making the insert fail.
     */
    public final EntityInsertionAdapter<DbOrderStatusStatistics> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrderStatusStatistics> deletionAdapter;
    /**
     * Both delete and update find the row by id only; the other fields play no part in matching.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderStatusStatistics> updateAdapter;

    public OrderStatusStatisticsDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbOrderStatusStatistics>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of an id of 0, so an entity with id 0 is not
                // stored with the literal id 0.
                return "INSERT OR REPLACE INTO `DbOrderStatusStatistics` (`connectionId`,`orderStatusStatisticsId`,`title`,`ordersCount`,`ordersTotalFormatted`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatusStatistics entity) {
                // Binding indexes follow the column list of the query: 1 is connectionId and 6 is
                // id. Changing the column order means changing both.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.orderStatusStatisticsId);
                DaoSupport.bind(statement, 3, entity.title);
                DaoSupport.bind(statement, 4, entity.ordersCount);
                DaoSupport.bind(statement, 5, entity.ordersTotalFormatted);
                DaoSupport.bind(statement, 6, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbOrderStatusStatistics>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderStatusStatistics` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatusStatistics entity) {
                // Bound directly as a long, because the id is the only placeholder in the DELETE.
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbOrderStatusStatistics>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE removes any other row that the new values would collide with
                // on a unique key, instead of failing.
                return "UPDATE OR REPLACE `DbOrderStatusStatistics` SET `connectionId` = ?,`orderStatusStatisticsId` = ?,`title` = ?,`ordersCount` = ?,`ordersTotalFormatted` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderStatusStatistics entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.orderStatusStatisticsId);
                DaoSupport.bind(statement, 3, entity.title);
                DaoSupport.bind(statement, 4, entity.ordersCount);
                DaoSupport.bind(statement, 5, entity.ordersTotalFormatted);
                // Index 6 sets id to the entity's own id and index 7 picks the row by that same
                // id, so the id never changes here. For example, id 12 is written back as 12 into
                // the row with id 12.
                DaoSupport.bind(statement, 6, entity.id);
                statement.bindLong(7, entity.id);
            }
        };
    }

    @Override
    public long insert(DbOrderStatusStatistics entity) {
        // Room's check that the call is not made from inside a suspending transaction; the same
        // guard opens each write method.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderStatusStatistics> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids come back in the order of the list, and one failing row rolls back the whole
            // batch.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbOrderStatusStatistics entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has the entity's
            // id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbOrderStatusStatistics> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple adds up the rows changed over the whole list, all within one
            // transaction.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbOrderStatusStatistics entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // As with update, the result is 0 when no row has the entity's id.
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbOrderStatusStatistics> entities) {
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
    public int countByConnectionId(String connectionId) {
        // Counts the rows stored for one connection.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbOrderStatusStatistics WHERE connectionId = ?", connectionId);
    }

    @Override
    public List<DbOrderStatusStatistics> selectByConnectionId(String connectionId) {
        // Ordered by id, so repeated reads of unchanged rows give the same order.
        return DaoSupport.list(database, OrderStatusStatisticsDaoImpl::readRow, "SELECT * FROM DbOrderStatusStatistics WHERE connectionId = ? ORDER BY id", connectionId);
    }

    /**
     * One DbOrderStatusStatistics row from a cursor that selects all of its columns.
     */
    static DbOrderStatusStatistics readRow(Cursor cursor) {
        // Columns are looked up by name, so their order in the SELECT does not matter, but all six
        // must be present. The argument order must match the DbOrderStatusStatistics constructor.
        return new DbOrderStatusStatistics(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "orderStatusStatisticsId"),
                DaoSupport.getString(cursor, "title"),
                DaoSupport.getInt(cursor, "ordersCount"),
                DaoSupport.getString(cursor, "ordersTotalFormatted"),
                DaoSupport.getLong(cursor, "id"));
    }
}
