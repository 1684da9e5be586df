/*
 * Room DAO for the DbProductCombinationToImage table, where each row links an image to a product
 * combination under a connection id. Writes go through prebuilt statements: insert-or-replace,
 * delete by id, update-or-replace by id, and a shared delete by connection and combination. Each
 * write runs in its own transaction, which commits only if the statement finishes without
 * throwing. The one read joins the DbProductEditImage gallery to these links, so every gallery
 * image comes back with a flag saying whether the combination uses it.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CombinationImageDao extends BaseCombinationImageDao {
    /**
     * Used for every transaction and query here; the adapters and the shared statement are built
     * on this same instance.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbProductCombinationToImage> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductCombinationToImage> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductCombinationToImage> updateAdapter;
    /**
     * Reused across calls, so each use must acquire it and release it afterwards.
     */
    public final SharedSQLiteStatement deleteByCombinationStatement;

    /**
     * Clears all image associations of a combination.
     */
    @Override
    public int deleteByCombination(String connectionId, long combinationId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByCombinationStatement.acquire();
        // connectionId is bound with bindString and has no null branch as the adapters do, so
        // callers pass a non-null id.
        statement.bindString(1, connectionId);
        statement.bindLong(2, combinationId);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        database.beginTransaction();
        int count;
        try {
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedSQLiteStatement shared = this.deleteByCombinationStatement;
            // releases the shared statement only if it is the one that was handed out
            shared.release(statement);
        }
        // Number of link rows removed, 0 when the combination had none.
        return count;
    }

    public CombinationImageDao(AppDatabase database) {
        super(database);
        this.database = database;
        // Binds the five columns in the order of createQuery's column list; a null connectionId is
        // bound as NULL.
        insertAdapter = new EntityInsertionAdapter<DbProductCombinationToImage>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductCombinationToImage o) {
                DbProductCombinationToImage image = (DbProductCombinationToImage) o;
                String connectionId = image.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, image.productId);
                statement.bindLong(3, image.combinationId);
                statement.bindLong(4, image.imageId);
                statement.bindLong(5, image.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE replaces a conflicting row instead of failing. nullif turns a rowId
                // of 0 into NULL, so an entity with id 0 is not stored with id 0.
                return "INSERT OR REPLACE INTO `DbProductCombinationToImage` (`connectionId`,`productId`,`combinationId`,`imageId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Only the id is bound, so deletion matches rows by primary key alone.
                statement.bindLong(1, ((DbProductCombinationToImage) o).rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductCombinationToImage` WHERE `id` = ?";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbProductCombinationToImage image = (DbProductCombinationToImage) o;
                String connectionId = image.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, image.productId);
                statement.bindLong(3, image.combinationId);
                statement.bindLong(4, image.imageId);
                // rowId is bound twice: slot 5 writes the id column and slot 6 picks the row in
                // the WHERE clause, so the id is left unchanged. For example, rowId 7 gives SET
                // ... id = 7 WHERE id = 7.
                statement.bindLong(5, image.rowId);
                statement.bindLong(6, image.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a unique constraint, the
                // clashing row is removed and the update goes ahead.
                return "UPDATE OR REPLACE `DbProductCombinationToImage` SET `connectionId` = ?,`productId` = ?,`combinationId` = ?,`imageId` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        deleteByCombinationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "\n        DELETE FROM DbProductCombinationToImage\n        WHERE connectionId = ? AND combinationId = ?\n    ";
            }
        };
    }

    @Override
    public int delete(List<? extends DbProductCombinationToImage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            // handleMultiple returns the summed affected-row count of all entities, and an empty
            // list gives 0. One transaction wraps the whole list, so a failure partway rolls back
            // the earlier deletes.
            count = deleteAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    @Override
    public List<Long> insert(List<? extends DbProductCombinationToImage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            // Returns one row id per entity in list order; the shared transaction makes the batch
            // all-or-nothing.
            ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public int update(List<? extends DbProductCombinationToImage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            // Counts rows actually updated; an entity whose id matches no row adds 0.
            count = updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * Returns every image of the product gallery, marking the ones linked to the given combination.
     */
    @Override
    public List<ProductCombinationImage> findImagesWithSelection(String connectionId, long combinationId) {
        // connectionId is bound twice because it filters both the gallery rows in WHERE and the
        // link rows in the join condition. The LEFT JOIN keeps every gallery image, and selected
        // is 1 only when a link row matched. Example: gallery A, B, C by position with a link only
        // for B yields A false, B true, C false.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT \n            i.imageId,\n            i.imageUrl,\n            CASE WHEN ci.id IS NULL THEN 0 ELSE 1 END AS selected\n        FROM DbProductEditImage i\n        LEFT JOIN DbProductCombinationToImage ci ON ci.connectionId = ?\n            AND ci.combinationId = ? AND ci.imageId = i.imageId\n        WHERE i.connectionId = ?\n        ORDER BY i.position ASC\n    ",
                3);
        query.bindString(1, connectionId);
        query.bindLong(2, combinationId);
        query.bindString(3, connectionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ProductCombinationImage> list;
        try {
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            // Presized to the cursor's row count.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long imageId = cursor.getLong(imageIdIndex);
                // A NULL imageUrl stays null instead of being read as a string.
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                boolean selected = cursor.getInt(selectedIndex) != 0;
                list.add(new ProductCombinationImage(imageId, imageUrl, selected));
            }
        } finally {
            // Closes the cursor and returns the pooled query even when reading throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
