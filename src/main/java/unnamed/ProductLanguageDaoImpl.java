/*
 * Room-style implementation of ProductLanguageDao for DbProductLanguage rows. The constructor
 * builds three statement adapters once against the shared database, and the write methods reuse
 * them. Inserts and updates bind the same nine columns in the same order, while deletes bind only
 * the row id. Each write runs in its own transaction, committed only if the adapter call returns,
 * so a failing statement leaves nothing written. The two query methods go through DaoSupport with
 * plain SQL, and readRow turns each selected row back into an entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductLanguage;

import java.util.List;
import java.util.Set;

/**
 * The cached DbProductLanguage rows of the products.
 */
public final class ProductLanguageDaoImpl extends ProductLanguageDao {

    /**
     * Shared by all adapters and every method; the transactions below are opened on it.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductLanguage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductLanguage> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductLanguage> updateAdapter;

    public ProductLanguageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductLanguage>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace it instead of
                // failing; nullif turns a rowId of 0 into NULL, so an entity not yet stored is not
                // written with id 0.
                return "INSERT OR REPLACE INTO `DbProductLanguage` (`connectionId`,`productId`,`shopId`,`languageId`,`productName`,`rewriteLink`,`shortDescription`,`description`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductLanguage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.languageId);
                DaoSupport.bind(statement, 5, entity.productName);
                DaoSupport.bind(statement, 6, entity.rewriteLink);
                DaoSupport.bind(statement, 7, entity.shortDescription);
                DaoSupport.bind(statement, 8, entity.description);
                DaoSupport.bind(statement, 9, entity.rowId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductLanguage>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductLanguage entity) {
                // Only the row id is bound, so the other fields of the passed entity don't affect
                // which row is removed.
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductLanguage>(database) {
            @Override
            public String createQuery() {
                // The id is both set (placeholder 9) and matched (placeholder 10) from the same
                // rowId, so the row keeps its id; OR REPLACE lets the new values remove another
                // row they would clash with instead of failing.
                return "UPDATE OR REPLACE `DbProductLanguage` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`languageId` = ?,`productName` = ?,`rewriteLink` = ?,`shortDescription` = ?,`description` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductLanguage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.languageId);
                DaoSupport.bind(statement, 5, entity.productName);
                DaoSupport.bind(statement, 6, entity.rewriteLink);
                DaoSupport.bind(statement, 7, entity.shortDescription);
                DaoSupport.bind(statement, 8, entity.description);
                DaoSupport.bind(statement, 9, entity.rowId);
                statement.bindLong(10, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbProductLanguage entity) {
        // Room's guard against running this blocking write inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            // Marked successful only after the adapter returned; if it throws, endTransaction in
            // finally rolls the write back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductLanguage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One id per entity, in list order; an empty list yields an empty list.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbProductLanguage entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the count of rows the statement changed, 0 when no row has the
            // entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductLanguage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the statement per entity and returns the sum, e.g. three
            // entities of which one has no stored row gives 2.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductLanguage entity) {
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
    public int deleteAll(List<? extends DbProductLanguage> entities) {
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
    public List<DbProductLanguage> findByProduct(String connectionId, long productId) {
        // Every language row of the product for this connection, all shops, ordered by shopId then
        // languageId; the two arguments fill the placeholders in order.
        return DaoSupport.list(database, ProductLanguageDaoImpl::readRow, "SELECT * FROM DbProductLanguage WHERE connectionId = ? AND productId = ? ORDER BY shopId, languageId", connectionId, productId);
    }

    @Override
    public int deleteByProduct(String connectionId, long productId) {
        // Removes the product's rows for every shop and language of the connection, leaving other
        // connections' rows with the same product id.
        return DaoSupport.execute(database, "DELETE FROM DbProductLanguage WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    /**
     * One DbProductLanguage row from a cursor that selects all of its columns.
     */
    static DbProductLanguage readRow(Cursor cursor) {
        // Columns are looked up by name, so the SELECT's column order doesn't matter.
        return new DbProductLanguage(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getInt(cursor, "languageId"),
                DaoSupport.getString(cursor, "productName"),
                DaoSupport.getString(cursor, "rewriteLink"),
                DaoSupport.getString(cursor, "shortDescription"),
                DaoSupport.getString(cursor, "description"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
