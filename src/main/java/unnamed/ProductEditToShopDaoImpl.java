/*
 * Room data access for DbProductEditToShop rows, looked up by connection id, shop id and product
 * id and holding per-shop values such as status, quantity, price and two counts. Entity writes go
 * through adapters built once in the constructor. Key-based updates and deletes reuse shared
 * statements that are acquired, bound and released on each call. Every write runs inside its own
 * transaction, which commits only when setTransactionSuccessful is reached. Reads map cursor
 * columns back into entities or nullable counts, and all methods block the calling thread.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class ProductEditToShopDaoImpl extends ProductEditToShopDao {
    /**
     * Database that owns every adapter and statement below; all transactions begin and end on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbProductEditToShop> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditToShop> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductEditToShop> updateAdapter;
    public final SharedSQLiteStatement updateCombinationsStatement;
    public final SharedSQLiteStatement updateCategoriesStatement;
    public final SharedSQLiteStatement deleteStatement;

    public ProductEditToShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DbProductEditToShop>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditToShop entity) {
                // A null connectionId is stored as SQL NULL. Such a row can never be found by the
                // key-based queries, because connectionId = ? is never true for NULL.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                // Status is stored as 1 for true and 0 for false; findByKey reads any non-zero
                // value back as true.
                final int status = entity.status ? 1 : 0;
                statement.bindLong(4, status);
                statement.bindLong(5, entity.quantity);
                statement.bindDouble(6, entity.price);
                statement.bindDouble(7, entity.additionalShippingCost);
                statement.bindLong(8, entity.combinationsCount);
                statement.bindLong(9, entity.assignedCategoriesCount);
                // Bound into nullif(?, 0), so a rowId of 0 is inserted as NULL instead of as id 0;
                // any other rowId is written as given.
                statement.bindLong(10, entity.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with the new one on a unique or primary key
                // constraint is deleted first, so inserting an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `DbProductEditToShop` (`connectionId`,`productId`,`shopId`,`status`,`quantity`,`price`,`additionalShippingCost`,`combinationsCount`,`assignedCategoriesCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditToShop>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditToShop entity) {
                // Rows are deleted only by primary key; the entity's other fields play no part.
                statement.bindLong(1, entity.rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductEditToShop` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductEditToShop>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditToShop entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                final int status = entity.status ? 1 : 0;
                statement.bindLong(4, status);
                statement.bindLong(5, entity.quantity);
                statement.bindDouble(6, entity.price);
                statement.bindDouble(7, entity.additionalShippingCost);
                statement.bindLong(8, entity.combinationsCount);
                statement.bindLong(9, entity.assignedCategoriesCount);
                // Index 10 sets id to its current value and index 11 selects the row, so the
                // update never changes an entity's id. An entity whose rowId matches no row
                // updates nothing.
                statement.bindLong(10, entity.rowId);
                statement.bindLong(11, entity.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets the update remove any other row it would clash with on a unique
                // constraint instead of failing.
                return "UPDATE OR REPLACE `DbProductEditToShop` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`status` = ?,`quantity` = ?,`price` = ?,`additionalShippingCost` = ?,`combinationsCount` = ?,`assignedCategoriesCount` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.updateCombinationsStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Placeholder order is count first, then connectionId, shopId and productId; the
                // update methods bind in exactly that order.
                return "\n        UPDATE DbProductEditToShop\n        SET combinationsCount = ?\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
            }
        };
        this.updateCategoriesStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "\n        UPDATE DbProductEditToShop\n        SET assignedCategoriesCount = ?\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Placeholders are connectionId, shopId and productId, matching deleteByKey's
                // binding order.
                return "\n        DELETE FROM DbProductEditToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
            }
        };
    }

    @Override
    public long insertAndReturnId(Object o) {
        DbProductEditToShop dbProductEditToShop = (DbProductEditToShop) o;
        // Room rejects this blocking call when it is made from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted row as reported by the database. If the insert
            // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
            // back.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(dbProductEditToShop);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(Object o) {
        DbProductEditToShop dbProductEditToShop = (DbProductEditToShop) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed, which is 0 when no row has the entity's id.
            final int handle = this.updateAdapter.handle(dbProductEditToShop) + 0;
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteByKey(String connectionId, long shopId, long productId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused. It is bound before the transaction
        // opens and must be released in finally so later calls can acquire it again.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // bindString is used rather than bindNull, so connectionId must not be null here.
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, shopId);
        acquire.bindLong(3, productId);
        this.database.beginTransaction();
        try {
            // Returns how many rows matched the three-part key and were deleted, or 0 if none did.
            final int handle = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
            final SharedSQLiteStatement statement = this.deleteStatement;
            statement.release(acquire);
        }
    }

    @Override
    public int updateAssignedCategoriesCount(String connectionId, long shopId, long productId, int count) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateCategoriesStatement.acquire();
        // Count goes to index 1 because the SET clause comes before the WHERE keys in the SQL.
        acquire.bindLong(1, count);
        acquire.bindString(2, connectionId);
        acquire.bindLong(3, shopId);
        acquire.bindLong(4, productId);
        this.database.beginTransaction();
        try {
            // Returns the number of rows updated; 0 means no row exists for the key, and no row is
            // created.
            final int handle = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
            final SharedSQLiteStatement statement = this.updateCategoriesStatement;
            statement.release(acquire);
        }
    }

    @Override
    public int updateCombinationsCount(String connectionId, long shopId, long productId, int count) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateCombinationsStatement.acquire();
        // Same binding layout as updateAssignedCategoriesCount, but against the combinations
        // statement.
        acquire.bindLong(1, count);
        acquire.bindString(2, connectionId);
        acquire.bindLong(3, shopId);
        acquire.bindLong(4, productId);
        this.database.beginTransaction();
        try {
            final int handle = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
            final SharedSQLiteStatement statement = this.updateCombinationsStatement;
            statement.release(acquire);
        }
    }

    @Override
    public int deleteAll(List<? extends DbProductEditToShop> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes every listed entity by id in one transaction and returns the total count
            // removed; a failure on any entity rolls back the whole batch.
            final int handle = this.deleteAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductEditToShop> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Ids come back in the same order as the input list, and the whole batch commits or
            // rolls back together.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductEditToShop> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Sums the rows changed across all entities; an entity with an unknown id adds 0.
            final int handle = this.updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DbProductEditToShop findByKey(String connectionId, long shopId, long productId) {
        DbProductEditToShop dbProductEditToShop;
        // 3 is the number of bind arguments. The query object comes from a shared pool and is
        // given back by release in finally.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductEditToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ", 3);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, shopId);
        acquire.bindLong(3, productId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up by name so the mapping does not depend on the column
            // order of SELECT *; a missing column throws IllegalArgumentException.
            final int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "connectionId");
            final int productIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "productId");
            final int shopIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "shopId");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "status");
            final int quantityIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "quantity");
            final int priceIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "price");
            final int additionalShippingCostIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "additionalShippingCost");
            final int combinationsCountIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "combinationsCount");
            final int assignedCategoriesCountIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "assignedCategoriesCount");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            // Only the first matching row is read; when no row matches, the method returns null.
            if (queryResult.moveToFirst()) {
                final String rowConnectionId = queryResult.isNull(connectionIdIndex) ? null : queryResult.getString(connectionIdIndex);
                final long rowProductId = queryResult.getLong(productIdIndex);
                final long rowShopId = queryResult.getLong(shopIdIndex);
                // Any non-zero stored status becomes true, matching the 1 and 0 written by the
                // adapters.
                final boolean status = queryResult.getInt(statusIndex) != 0;
                final int quantity = queryResult.getInt(quantityIndex);
                // Price and shipping cost are read with getFloat, so any stored value is narrowed
                // to float precision.
                final float price = queryResult.getFloat(priceIndex);
                final float additionalShippingCost = queryResult.getFloat(additionalShippingCostIndex);
                final int combinationsCount = queryResult.getInt(combinationsCountIndex);
                final int assignedCategoriesCount = queryResult.getInt(assignedCategoriesCountIndex);
                final long id = queryResult.getLong(idIndex);
                dbProductEditToShop = new DbProductEditToShop(rowConnectionId, rowProductId, rowShopId, status, quantity, price, additionalShippingCost, combinationsCount, assignedCategoriesCount, id);
            } else {
                dbProductEditToShop = null;
            }
            return dbProductEditToShop;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            queryResult.close();
            acquire.release();
        }
    }

    @Override
    public Integer findAssignedCategoriesCount(String connectionId, long shopId, long productId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT assignedCategoriesCount\n        FROM DbProductEditToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ", 3);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, shopId);
        acquire.bindLong(3, productId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = DBUtil.query(this.database, acquire, false, null);
        try {
            Integer count = null;
            // Null is returned both when no row matches and when the stored value is NULL; only
            // the single selected column, at index 0, is read.
            if (queryResult.moveToFirst() && !queryResult.isNull(0)) {
                count = queryResult.getInt(0);
            }
            return count;
        } finally {
            queryResult.close();
            acquire.release();
        }
    }

    @Override
    public Integer findCombinationsCount(String connectionId, long shopId, long productId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT combinationsCount\n        FROM DbProductEditToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ", 3);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, shopId);
        acquire.bindLong(3, productId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = DBUtil.query(this.database, acquire, false, null);
        try {
            Integer count = null;
            // Same rules as findAssignedCategoriesCount: null for a missing row or a NULL value,
            // otherwise the first row's combinationsCount.
            if (queryResult.moveToFirst() && !queryResult.isNull(0)) {
                count = queryResult.getInt(0);
            }
            return count;
        } finally {
            queryResult.close();
            acquire.release();
        }
    }
}
