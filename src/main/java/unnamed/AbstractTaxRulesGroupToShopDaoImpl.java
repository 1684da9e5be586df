/*
 * Implements the DbTaxRulesGroupToShop DAO on Room adapters. The constructor prepares three
 * statements once: insert, delete by id, and update by id. Each write method runs one adapter call
 * in its own transaction, so a list is written completely or not at all. Every method first
 * asserts that it is not running inside a suspending transaction. readRow builds an entity back
 * from a cursor by column name.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

import java.util.List;
import java.util.Set;

/**
 * The shops each tax rules group applies in (DbTaxRulesGroupToShop).
 */
public final class AbstractTaxRulesGroupToShopDaoImpl extends AbstractTaxRulesGroupToShopDao {

    /**
     * Shared by all three adapters; every write method opens and ends its transaction on it.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbTaxRulesGroupToShop> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbTaxRulesGroupToShop> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbTaxRulesGroupToShop> updateAdapter;

    public AbstractTaxRulesGroupToShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbTaxRulesGroupToShop>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so the database assigns the key. For
                // example, id 0 gives a new row, while id 7 replaces any row that conflicts on a
                // unique key.
                return "INSERT OR REPLACE INTO `DbTaxRulesGroupToShop` (`connectionId`,`taxRulesGroupId`,`shopId`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbTaxRulesGroupToShop entity) {
                // Indexes follow the INSERT's column list: 1 connectionId, 2 taxRulesGroupId, 3
                // shopId, 4 id.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.taxRulesGroupId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbTaxRulesGroupToShop>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbTaxRulesGroupToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbTaxRulesGroupToShop entity) {
                // Only the id is bound, so the entity's other fields do not affect which row is
                // deleted.
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbTaxRulesGroupToShop>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an update that collides with a unique value overwrite the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `DbTaxRulesGroupToShop` SET `connectionId` = ?,`taxRulesGroupId` = ?,`shopId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbTaxRulesGroupToShop entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.taxRulesGroupId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.id);
                // Parameter 5 is the WHERE key, bound from the same id as parameter 4, so the row
                // keeps its id.
                statement.bindLong(5, entity.id);
            }
        };
    }

    @Override
    public long insert(DbTaxRulesGroupToShop entity) {
        // The transaction is marked successful only after the adapter returns. An exception skips
        // that step, and endTransaction in finally then rolls the write back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row id of the inserted row.
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbTaxRulesGroupToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are written in one transaction. A failure on any of them undoes the
            // whole list.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbTaxRulesGroupToShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The number of rows changed; it is 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbTaxRulesGroupToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The sum of the rows changed over the whole list.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbTaxRulesGroupToShop entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The number of rows deleted; it is 0 when no row has the entity's id.
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbTaxRulesGroupToShop> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The total number of rows deleted for the list.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }



    /**
     * One DbTaxRulesGroupToShop row from a cursor that selects all of its columns.
     */
    static DbTaxRulesGroupToShop readRow(Cursor cursor) {
        // Columns are read by name, so the cursor's column order does not matter.
        return new DbTaxRulesGroupToShop(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "taxRulesGroupId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
