/*
 * Stores the images of a product being edited in DbProductEditImage. Every single or batch insert,
 * update and delete runs in its own transaction through one of three Room adapters. Reads join the
 * image rows with each image's shop cover flag and language caption. Bulk deletes go by image id
 * within a connection.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImage;

import java.util.List;
import java.util.Set;

/**
 * The images of a product being edited (DbProductEditImage).
 */
public final class ProductEditImageDaoImpl extends ProductEditImageDao {

    /**
     * Shared by the three adapters and used to open and close each method's transaction.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductEditImage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditImage> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditImage> updateAdapter;

    public ProductEditImageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductEditImage>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a conflicting row instead of failing. nullif turns
                // a rowId of 0 into NULL, so a new image with rowId 0 binds NULL for id while
                // rowId 42 binds 42.
                return "INSERT OR REPLACE INTO `DbProductEditImage` (`connectionId`,`productId`,`imageId`,`position`,`imageUrl`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImage entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.imageId);
                DaoSupport.bind(statement, 4, entity.position);
                DaoSupport.bind(statement, 5, entity.imageUrl);
                // The bind indexes follow the column list of the query, with the row id last.
                DaoSupport.bind(statement, 6, entity.rowId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditImage>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductEditImage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImage entity) {
                // Rows are deleted by id alone; the other fields of the entity are ignored.
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditImage>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice: the sixth value sets the new id and the seventh matches
                // the old one. Both come from the same rowId, so the id stays unchanged.
                return "UPDATE OR REPLACE `DbProductEditImage` SET `connectionId` = ?,`productId` = ?,`imageId` = ?,`position` = ?,`imageUrl` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditImage entity) {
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

    @Override
    public long insert(DbProductEditImage entity) {
        database.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the adapter returns. If the adapter
        // throws, endTransaction runs without that mark and the write is rolled back.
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
    public List<Long> insertAll(List<? extends DbProductEditImage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The ids come back in the order of the input list. Because the whole batch shares one
            // transaction, one failing row leaves none of the batch written.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbProductEditImage entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of rows changed, which is 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductEditImage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The changed counts of all entities added together.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductEditImage entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // 0 when the entity's id matches no row.
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbProductEditImage> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The sum of the rows removed across the list.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The product's images in position order, with the cover flag of the given shop and the
     * caption in the given language (null when none is stored).
     */
    @Override
    public List<ProductEditImageRow> selectImages(String connectionId, long productId, long shopId, long languageId) {
        // The LEFT JOINs keep images that have no shop row or caption, and IFNULL turns a missing
        // cover into 0 (false). The joins' placeholders come before the WHERE clause, so the
        // arguments run shopId, languageId, connectionId, productId. For example, shop 1 and
        // language 2 on product 7 returns every image of product 7, with the cover flag from shop
        // 1 and the caption from language 2.
        return DaoSupport.list(database, cursor -> new ProductEditImageRow(DaoSupport.getLong(cursor, "imageId"), DaoSupport.getInt(cursor, "position"), DaoSupport.getString(cursor, "imageUrl"), DaoSupport.getBoolean(cursor, "cover"), DaoSupport.getString(cursor, "caption")),
                "SELECT i.imageId, i.position, i.imageUrl, IFNULL(s.cover, 0) AS cover, l.caption FROM DbProductEditImage i"
                        + " LEFT JOIN DbProductEditImageToShop s ON s.connectionId = i.connectionId AND s.productId = i.productId AND s.imageId = i.imageId AND s.shopId = ?"
                        + " LEFT JOIN DbProductEditImageLanguageValues l ON l.connectionId = i.connectionId AND l.productId = i.productId AND l.imageId = i.imageId AND l.languageId = ?"
                        + " WHERE i.connectionId = ? AND i.productId = ? ORDER BY i.position",
                shopId, languageId, connectionId, productId);
    }

    @Override
    public int deleteImages(String connectionId, List<Long> imageIds) {
        // The IN list is sized by the number of ids, and connectionId is bound ahead of the ids to
        // fill the first placeholder.
        return DaoSupport.execute(database, "DELETE FROM DbProductEditImage WHERE connectionId = ? AND imageId IN " + DaoSupport.placeholders(imageIds.size()), DaoSupport.flatten(connectionId, imageIds));
    }

    /**
     * One DbProductEditImage row from a cursor that selects all of its columns.
     */
    static DbProductEditImage readRow(Cursor cursor) {
        // Columns are read by name, so the cursor must select every column listed here, in any
        // order.
        return new DbProductEditImage(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "imageId"),
                DaoSupport.getInt(cursor, "position"),
                DaoSupport.getString(cursor, "imageUrl"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
