/*
 * Data access for cached product image rows. The constructor builds three adapters that hold the
 * insert, delete and update SQL and bind an entity's six fields, and each overridden write wraps
 * one adapter call in a transaction of its own. findByProduct and deleteByProduct reach the same
 * table through DaoSupport with the connection and product ids. readRow turns a cursor row back
 * into a DbProductImage. The row id keys updates and deletes, while the connection and product ids
 * pick out one product's images.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductImage;

import java.util.List;
import java.util.Set;

/**
 * The cached DbProductImage rows of the products.
 */
public final class ProductImageDaoImpl extends ProductImageDao {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductImage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductImage> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductImage> updateAdapter;

    public ProductImageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        // On a conflict with a unique key or the id, OR REPLACE deletes the stored row and writes
        // this one, so inserting the same image again does not fail.
        this.insertionAdapter = new EntityInsertionAdapter<DbProductImage>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL rather than 0 for the id, e.g. rowId 0 binds NULL while
                // rowId 7 binds 7.
                return "INSERT OR REPLACE INTO `DbProductImage` (`connectionId`,`productId`,`imageId`,`position`,`imageUrl`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductImage entity) {
                // Placeholders count from 1 in the column order of the query, and the sixth is the
                // row id that nullif wraps.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.imageId);
                DaoSupport.bind(statement, 4, entity.position);
                DaoSupport.bind(statement, 5, entity.imageUrl);
                DaoSupport.bind(statement, 6, entity.rowId);
            }
        };
        // Only the row id is matched, so an entity whose rowId matches no stored row deletes
        // nothing and handle returns 0.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductImage>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductImage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductImage entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductImage>(database) {
            @Override
            public String createQuery() {
                // Placeholder 7 finds the row by its id and placeholder 6 writes the same id back.
                // OR REPLACE lets the new values overwrite a row they clash with on a unique key
                // instead of failing.
                return "UPDATE OR REPLACE `DbProductImage` SET `connectionId` = ?,`productId` = ?,`imageId` = ?,`position` = ?,`imageUrl` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductImage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.imageId);
                DaoSupport.bind(statement, 4, entity.position);
                DaoSupport.bind(statement, 5, entity.imageUrl);
                DaoSupport.bind(statement, 6, entity.rowId);
                statement.bindLong(7, entity.rowId);
            }
        };
    }

    /**
     * setTransactionSuccessful is reached only when the adapter call returns, so an exception
     * makes endTransaction roll back, and inside an outer transaction this one nests and commits
     * with it.
     */
    @Override
    public long insert(DbProductImage entity) {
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
     * Ids come back in the order of the entities, and a failure partway writes none of the list.
     */
    @Override
    public List<Long> insertAll(List<? extends DbProductImage> entities) {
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
    public int update(DbProductImage entity) {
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
     * Counts are summed over the list, e.g. three entities of which one has no stored row give 2.
     */
    @Override
    public int updateAll(List<? extends DbProductImage> entities) {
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
    public int delete(DbProductImage entity) {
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
    public int deleteAll(List<? extends DbProductImage> entities) {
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
     * Rows come back sorted by position, so callers get a product's images in position order.
     */
    @Override
    public List<DbProductImage> findByProduct(String connectionId, long productId) {
        return DaoSupport.list(database, ProductImageDaoImpl::readRow, "SELECT * FROM DbProductImage WHERE connectionId = ? AND productId = ? ORDER BY position", connectionId, productId);
    }

    /**
     * Removes every image row of one product for one connection, whatever its id, and returns what
     * DaoSupport.execute reports.
     */
    @Override
    public int deleteByProduct(String connectionId, long productId) {
        return DaoSupport.execute(database, "DELETE FROM DbProductImage WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    /**
     * One DbProductImage row from a cursor that selects all of its columns.
     */
    static DbProductImage readRow(Cursor cursor) {
        // Columns are looked up by the names the adapters write, so the selecting query may list
        // them in any order.
        return new DbProductImage(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "imageId"),
                DaoSupport.getInt(cursor, "position"),
                DaoSupport.getString(cursor, "imageUrl"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
