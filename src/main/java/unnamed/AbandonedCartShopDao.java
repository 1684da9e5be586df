/*
 * Room data access for rows that link an abandoned-cart product to a shop. The constructor builds
 * three statement adapters (insert, delete by id, update by id), and each binds an entity's fields
 * to positional parameters. Each list method runs one adapter over the whole list inside a single
 * transaction, so a failure part way through leaves no row changed. getShopIds runs a read-only
 * join across carts, cart products and link rows, outside any transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProductToShop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class AbandonedCartShopDao extends AbandonedCartShopDaoBase {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbAbandonedCartProductToShop> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCartProductToShop> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCartProductToShop> updateAdapter;

    public AbandonedCartShopDao(AppDatabase appDatabase) {
        super(appDatabase);
        database = appDatabase;
        insertionAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Binding positions must follow the column order in createQuery: productId,
                // shopId, cartProductUniqueId, then id.
                DbAbandonedCartProductToShop shop = (DbAbandonedCartProductToShop) o;
                statement.bindLong(1, shop.productId);
                statement.bindLong(2, shop.shopId);
                statement.bindLong(3, shop.cartProductUniqueId);
                statement.bindLong(4, shop.id);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so where id is an INTEGER PRIMARY KEY SQLite
                // assigns a fresh rowid. A nonzero id replaces any row already holding it.
                return "INSERT OR REPLACE INTO `DbAbandonedCartProductToShop` (`productId`,`shopId`,`cartProductUniqueId`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                statement.bindLong(1, ((DbAbandonedCartProductToShop) o).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbAbandonedCartProductToShop` WHERE `id` = ?";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbAbandonedCartProductToShop shop = (DbAbandonedCartProductToShop) o;
                statement.bindLong(1, shop.productId);
                statement.bindLong(2, shop.shopId);
                statement.bindLong(3, shop.cartProductUniqueId);
                statement.bindLong(4, shop.id);
                // id is bound twice: position 4 sets the column and position 5 selects the row, so
                // an update never moves a row to a different id.
                statement.bindLong(5, shop.id);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, an update that breaks a uniqueness constraint deletes the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `DbAbandonedCartProductToShop` SET `productId` = ?,`shopId` = ?,`cartProductUniqueId` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int delete(List<? extends DbAbandonedCartProductToShop> list) {
        // Room rejects this blocking call inside a suspending transaction. The finally ends the
        // transaction even on failure, and without setTransactionSuccessful the whole batch is
        // rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            // Returns the total number of rows affected, so entities whose id is not stored add
            // nothing: deleting three entities of which two exist gives 2.
            count = deletionAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    @Override
    public List<Long> insert(List<? extends DbAbandonedCartProductToShop> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            // One row id per entity, in list order.
            ids = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public int update(List<? extends DbAbandonedCartProductToShop> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            count = updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    @Override
    public List<Long> getShopIds(String accountUuid, long remoteProductId) {
        // Carts match on connectionId = accountUuid, and products match on cartUniqueId and
        // productId = remoteProductId. The WHERE needs ps.cartProductUniqueId to equal a matched
        // product id, so link rows with no matching product drop out despite the LEFT JOINs.
        // Duplicates stay, so a shop linked to two matching products appears twice.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT ps.`shopId`\n        FROM `DbAbandonedCartProductToShop` AS ps\n        LEFT JOIN `DbAbandonedCart` AS c ON c.`connectionId` = ?\n        LEFT JOIN `DbAbandonedCartProduct` AS p ON p.`cartUniqueId` = c.`id` AND p.`productId` = ?\n        WHERE ps.`cartProductUniqueId` = p.`id`\n    ",
                2);
        query.bindString(1, accountUuid);
        query.bindLong(2, remoteProductId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Long> shopIds;
        try {
            shopIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null shopId column yields a null list entry rather than being skipped.
                shopIds.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return shopIds;
    }
}
