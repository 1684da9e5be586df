/*
 * Write access for per-language image caption rows. The constructor builds three adapters that
 * hold the insert, delete and update SQL and bind an entity's six fields, and each overridden
 * write wraps one adapter call in a transaction of its own. readRow maps a cursor row back to an
 * entity by column name for queries that select every column. The row id keys updates and deletes,
 * while the connection, product, image and language ids say which caption a row holds.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;

import java.util.List;
import java.util.Set;

/**
 * The captions of a product's images per language (DbProductEditImageLanguageValues).
 */
public final class ProductImageLanguageDaoImpl extends ProductImageLanguageDao {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductEditImageLanguageValues> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditImageLanguageValues> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditImageLanguageValues> updateAdapter;

    public ProductImageLanguageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        // A conflict on a unique key or the id deletes the stored row and writes this one, so
        // saving the same caption again does not fail.
        this.insertionAdapter = new EntityInsertionAdapter<DbProductEditImageLanguageValues>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL rather than 0 for the id, e.g. rowId 0 binds NULL while
                // rowId 12 binds 12.
                return "INSERT OR REPLACE INTO `DbProductEditImageLanguageValues` (`connectionId`,`productId`,`imageId`,`languageId`,`caption`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImageLanguageValues entity) {
                // Placeholders count from 1 in the column order of the query, and the sixth is the
                // row id that nullif wraps.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.imageId);
                DaoSupport.bind(statement, 4, entity.languageId);
                DaoSupport.bind(statement, 5, entity.caption);
                DaoSupport.bind(statement, 6, entity.rowId);
            }
        };
        // Only the row id is matched, so an entity whose rowId matches no stored row deletes
        // nothing and handle returns 0.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditImageLanguageValues>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductEditImageLanguageValues` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImageLanguageValues entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditImageLanguageValues>(database) {
            @Override
            public String createQuery() {
                // Placeholder 7 finds the row by its id and placeholder 6 writes the same id back.
                // OR REPLACE lets the new values overwrite a row they clash with on a unique key.
                return "UPDATE OR REPLACE `DbProductEditImageLanguageValues` SET `connectionId` = ?,`productId` = ?,`imageId` = ?,`languageId` = ?,`caption` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImageLanguageValues entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.imageId);
                DaoSupport.bind(statement, 4, entity.languageId);
                DaoSupport.bind(statement, 5, entity.caption);
                DaoSupport.bind(statement, 6, entity.rowId);
                statement.bindLong(7, entity.rowId);
            }
        };
    }

    /**
     * setTransactionSuccessful runs only when the adapter call returns, so an exception makes
     * endTransaction roll back, and within an outer transaction this one nests and commits with
     * it.
     */
    @Override
    public long insert(DbProductEditImageLanguageValues entity) {
        // Room's check that this blocking write is not made inside a suspending transaction.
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

    /**
     * Ids come back in the order of the entities, and a failure writes none of the list.
     */
    @Override
    public List<Long> insertAll(List<? extends DbProductEditImageLanguageValues> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns how many rows changed, which is 0 when no row has the entity's id.
     */
    @Override
    public int update(DbProductEditImageLanguageValues entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts are summed over the list, e.g. two entities with stored rows and one without give 2.
     */
    @Override
    public int updateAll(List<? extends DbProductEditImageLanguageValues> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductEditImageLanguageValues entity) {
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

    /**
     * Like updateAll, returns the total number of rows removed over the list.
     */
    @Override
    public int deleteAll(List<? extends DbProductEditImageLanguageValues> entities) {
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



    /**
     * One DbProductEditImageLanguageValues row from a cursor that selects all of its columns.
     */
    static DbProductEditImageLanguageValues readRow(Cursor cursor) {
        // Columns are looked up by name, so the selecting query may list them in any order.
        return new DbProductEditImageLanguageValues(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "imageId"),
                DaoSupport.getLong(cursor, "languageId"),
                DaoSupport.getString(cursor, "caption"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
