/*
 * Reads and writes product description rows, one per connection, shop, language and product,
 * through Room. The constructor builds one insertion adapter and two delete or update adapters
 * around fixed SQL. Each write method wraps a single adapter call in its own transaction. Inserts
 * overwrite a row that breaks a unique constraint, updates keep each row's id, and deletes match
 * on id alone. Two read queries filter on the connection, shop and product key, and readRow turns
 * one full cursor row back into an entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

import java.util.List;
import java.util.Set;

/**
 * The descriptions of a product per shop and language (DbProductDescriptionToLanguage).
 */
public final class ProductDescriptionLanguageDaoImpl extends ProductDescriptionLanguageDao {

    /**
     * Also passed to the superclass; every transaction and query in this class runs on this same
     * database object.
     */
    public final AppDatabase database;
    /**
     * Binds the entity's six values at positions 1 to 6, in the order of the INSERT column list;
     * the bind calls and that list must change together.
     */
    public final EntityInsertionAdapter<DbProductDescriptionToLanguage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductDescriptionToLanguage> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductDescriptionToLanguage> updateAdapter;

    public ProductDescriptionLanguageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductDescriptionToLanguage>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound rowId of 0 into NULL, so an entity whose id is still
                // 0 is not written with id 0. OR REPLACE deletes any row that would break a unique
                // constraint and writes the new one in its place.
                return "INSERT OR REPLACE INTO `DbProductDescriptionToLanguage` (`connectionId`,`shopId`,`languageId`,`productId`,`description`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductDescriptionToLanguage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.shopId);
                DaoSupport.bind(statement, 3, entity.languageId);
                DaoSupport.bind(statement, 4, entity.productId);
                DaoSupport.bind(statement, 5, entity.description);
                // Position 6 is the argument of nullif in the query above, not a plain value for
                // the id column.
                DaoSupport.bind(statement, 6, entity.rowId);
            }
        };
        // Shared by delete and deleteAll; only the id is bound, so the entity's other fields play
        // no part in which row goes.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductDescriptionToLanguage>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductDescriptionToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductDescriptionToLanguage entity) {
                // An entity whose rowId matches no row deletes nothing, and the methods below then
                // report 0.
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductDescriptionToLanguage>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE here means that if the new values clash with another row's unique
                // constraint, that other row is removed first.
                return "UPDATE OR REPLACE `DbProductDescriptionToLanguage` SET `connectionId` = ?,`shopId` = ?,`languageId` = ?,`productId` = ?,`description` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductDescriptionToLanguage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.shopId);
                DaoSupport.bind(statement, 3, entity.languageId);
                DaoSupport.bind(statement, 4, entity.productId);
                DaoSupport.bind(statement, 5, entity.description);
                DaoSupport.bind(statement, 6, entity.rowId);
                // rowId is bound twice: position 6 sets id to the value it already has, and
                // position 7 selects the row by it, so an update never moves a row to a new id.
                statement.bindLong(7, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbProductDescriptionToLanguage entity) {
        // Room's check that this thread is not inside a suspending transaction; the write then
        // runs in a plain blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            // Marked successful only after the adapter returns; if it throws, endTransaction in
            // the finally block rolls the insert back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductDescriptionToLanguage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One id per entity, in list order; a failure on any entity rolls back the whole list,
            // not just that entity.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbProductDescriptionToLanguage entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, 0 when no row carries the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductDescriptionToLanguage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple adds up the changed rows over the list, so the result can be smaller
            // than the list size when some ids are absent.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductDescriptionToLanguage entity) {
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
    public int deleteAll(List<? extends DbProductDescriptionToLanguage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // As in updateAll, the count covers only rows that existed; for example two entities,
            // one with an unknown id, give 1.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String findDescription(String connectionId, long shopId, long languageId, long productId) {
        // Filters on all four key columns; the arguments are bound in placeholder order:
        // connection, shop, language, product.
        return DaoSupport.string(database, "SELECT description FROM DbProductDescriptionToLanguage WHERE connectionId = ? AND shopId = ? AND languageId = ? AND productId = ?", connectionId, shopId, languageId, productId);
    }

    /**
     * The number of the product's descriptions in a shop that differ from the given text: 0 when
     * every language has that description.
     */
    @Override
    public int findDescriptionId(String connectionId, long shopId, long productId, String description) {
        // IFNULL on both sides makes NULL and '' count as equal. A stored NULL compared with a
        // given "" is not counted. A stored "a" compared with a given null is counted, because 'a'
        // != ''.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductDescriptionToLanguage WHERE connectionId = ? AND shopId = ? AND productId = ? AND IFNULL(description, '') != IFNULL(?, '')", connectionId, shopId, productId, description);
    }

    /**
     * One DbProductDescriptionToLanguage row from a cursor that selects all of its columns.
     */
    static DbProductDescriptionToLanguage readRow(Cursor cursor) {
        // Columns are fetched by the names given, so the cursor must carry all six of them,
        // including id, which fills the entity's rowId.
        return new DbProductDescriptionToLanguage(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getLong(cursor, "languageId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getString(cursor, "description"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
