/*
 * Reads and writes DbShop rows of the app's Room database. The constructor builds three adapters
 * once, and each holds one SQL statement with its binding. The six write methods each run an
 * adapter inside their own transaction. The read methods pass SQL and a row mapper to DaoSupport,
 * most of them through readRow. Every read filters by connectionId except queryShopIds, which runs
 * whatever query the caller builds.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.List;
import java.util.Set;
import com.melvirix.database.sections.connection.entities.shop.ShopDao;

/**
 * The shops of a connection (DbShop).
 */
public final class ShopDaoImpl extends ShopDao {

    /**
     * Database shared by the adapters and all queries.
     */
    public final AppDatabase database;
    /**
     * Statement behind insert and insertAll; a clash on an existing key replaces the old row.
     */
    public final EntityInsertionAdapter<DbShop> insertionAdapter;
    /**
     * Deletes match on id alone, so only the id of the passed entity matters.
     */
    public final EntityDeletionOrUpdateAdapter<DbShop> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbShop> updateAdapter;

    /**
     * Passes the database up to ShopDao and builds the three statement adapters; no query runs
     * here.
     */
    public ShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbShop>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a key clash into a replacement of the old row. nullif sends an
                // id of 0 as NULL, so a not-yet-saved entity gets its id assigned by the database.
                return "INSERT OR REPLACE INTO `DbShop` (`connectionId`,`shopGroupId`,`shopId`,`defaultCurrencyId`,`name`,`isDefault`,`dimensionUnit`,`weightUnit`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbShop entity) {
                // Positions 1 to 9 follow the column list of the query above; changing one without
                // the other shifts every value.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.shopGroupId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.defaultCurrencyId);
                DaoSupport.bind(statement, 5, entity.name);
                DaoSupport.bind(statement, 6, entity.isDefault);
                DaoSupport.bind(statement, 7, entity.dimensionUnit);
                DaoSupport.bind(statement, 8, entity.weightUnit);
                DaoSupport.bind(statement, 9, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbShop>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbShop entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbShop>(database) {
            @Override
            public String createQuery() {
                // The first nine parameters set every column, id included, and the tenth selects
                // the row by id. OR REPLACE removes any other row that a new value would clash
                // with on a unique key.
                return "UPDATE OR REPLACE `DbShop` SET `connectionId` = ?,`shopGroupId` = ?,`shopId` = ?,`defaultCurrencyId` = ?,`name` = ?,`isDefault` = ?,`dimensionUnit` = ?,`weightUnit` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbShop entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.shopGroupId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.defaultCurrencyId);
                DaoSupport.bind(statement, 5, entity.name);
                DaoSupport.bind(statement, 6, entity.isDefault);
                DaoSupport.bind(statement, 7, entity.dimensionUnit);
                DaoSupport.bind(statement, 8, entity.weightUnit);
                DaoSupport.bind(statement, 9, entity.id);
                // Same id as position 9, so the row is found and rewritten under an unchanged id.
                statement.bindLong(10, entity.id);
            }
        };
    }

    @Override
    public long insert(DbShop entity) {
        // Room rejects this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids come back in the order of the input list; one failing row rolls back the whole
            // batch.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Count of rows changed, 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Sum of the rows changed by each entity in the list.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Rows removed; 0 when the id is not present.
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbShop> entities) {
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
    public List<DbShop> getShopsByConnection(String connectionId) {
        // Ordered by shopId so repeated reads return the same order.
        return DaoSupport.list(database, ShopDaoImpl::readRow, "SELECT * FROM DbShop WHERE connectionId = ? ORDER BY shopId", connectionId);
    }

    @Override
    public List<DbShop> getShopsByConnectionIds(Set<String> connectionIds) {
        // One placeholder per id, filled from the set's array in its iteration order; rows sort by
        // connection first, then by shop.
        return DaoSupport.list(database, ShopDaoImpl::readRow, "SELECT * FROM DbShop WHERE connectionId IN " + DaoSupport.placeholders(connectionIds.size()) + " ORDER BY connectionId, shopId", connectionIds.toArray());
    }

    /**
     * The connection's default shop; the first shop when none is marked default.
     */
    @Override
    public DbShop getShopByConnection(String connectionId) {
        // Example: with shop 5 marked default and shop 2 not, shop 5 is returned; with neither
        // marked default, shop 2 is returned.
        return DaoSupport.first(database, ShopDaoImpl::readRow, "SELECT * FROM DbShop WHERE connectionId = ? ORDER BY isDefault DESC, shopId LIMIT 1", connectionId);
    }

    @Override
    public List<ValueTitleItem> getShopSummaries(String connectionId) {
        // Projects only shopId and name into value and title items, sorted by name.
        return DaoSupport.list(database, cursor -> new ValueTitleItem(DaoSupport.getLong(cursor, "shopId"), DaoSupport.getString(cursor, "name")), "SELECT shopId, name FROM DbShop WHERE connectionId = ? ORDER BY name", connectionId);
    }

    @Override
    public String getShopName(String connectionId, long shopId) {
        // Matches the shop by connection and shopId, not by the row id.
        return DaoSupport.string(database, "SELECT name FROM DbShop WHERE connectionId = ? AND shopId = ?", connectionId, shopId);
    }

    @Override
    public List<Long> queryShopIds(SupportSQLiteQuery sql) {
        // Runs the caller's query unchanged and maps each row through DaoSupport.LONG.
        return DaoSupport.list(database, DaoSupport.LONG, sql);
    }

    @Override
    public List<DbShop> getShopGroupShops(String connectionId, long shopGroupId) {
        // Shops of one group within one connection, ordered by shopId.
        return DaoSupport.list(database, ShopDaoImpl::readRow, "SELECT * FROM DbShop WHERE connectionId = ? AND shopGroupId = ? ORDER BY shopId", connectionId, shopGroupId);
    }

    @Override
    public List<Long> getShopIds(String connectionId, long shopGroupId) {
        // Same filter and order as getShopGroupShops, but returns only the shop ids.
        return DaoSupport.longs(database, "SELECT shopId FROM DbShop WHERE connectionId = ? AND shopGroupId = ? ORDER BY shopId", connectionId, shopGroupId);
    }

    /**
     * One DbShop row from a cursor that selects all of its columns.
     */
    static DbShop readRow(Cursor cursor) {
        // Columns are looked up by name, so the column order of SELECT * does not matter; the
        // arguments must follow DbShop's constructor order.
        return new DbShop(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "shopGroupId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getLong(cursor, "defaultCurrencyId"),
                DaoSupport.getString(cursor, "name"),
                DaoSupport.getBoolean(cursor, "isDefault"),
                DaoSupport.getString(cursor, "dimensionUnit"),
                DaoSupport.getString(cursor, "weightUnit"),
                DaoSupport.getLong(cursor, "id"));
    }
}
