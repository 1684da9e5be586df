/*
 * Room data access for product quantity settings, kept per connection, shop and product. Three
 * statement adapters bind an entity's fields into insert, delete and update SQL. deleteAll,
 * insertAll, update and updateAll each run one adapter inside a transaction, and getSettings and
 * getSettingsList read rows back into entities. Each bind must set its placeholders in the order
 * of its createQuery column list, and the readers pass cursor values to the entity constructor in
 * that same order. A write commits only when the adapter call returns normally; otherwise
 * endTransaction rolls it back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class ProductQuantitySettingsDao extends ProductQuantitySettingsToShopDao {
    /**
     * Kept as a RoomDatabase so the methods below can open transactions and run queries on the
     * same database that is passed to super.
     */
    public final RoomDatabase database2;
    public final EntityInsertionAdapter<DbProductQuantitySettingsToShop> insertAdapter;
    /**
     * The delete and update adapters share the EntityDeletionOrUpdateAdapter type; only their
     * queries and bindings differ.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToShop> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToShop> updateAdapter;

    public ProductQuantitySettingsDao(AppDatabase database) {
        super(database);
        database2 = database;
        // Insert adapter: bind fills the 14 placeholders of createQuery in its column order, so
        // adding or moving a column means changing both together.
        insertAdapter = new EntityInsertionAdapter<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                // Nullable fields bind NULL explicitly rather than a number or string.
                if (dbProductQuantitySettingsToShop.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dbProductQuantitySettingsToShop.connectionId);
                }
                // Placeholder numbers start at 1 and follow createQuery's column list, so
                // connectionId is 1 and id is 14.
                statement.bindLong(2, dbProductQuantitySettingsToShop.shopId);
                statement.bindLong(3, dbProductQuantitySettingsToShop.productId);
                statement.bindLong(4, dbProductQuantitySettingsToShop.quantity);
                statement.bindLong(5, dbProductQuantitySettingsToShop.minQuantityForSale);
                if (dbProductQuantitySettingsToShop.stockLocation == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, dbProductQuantitySettingsToShop.stockLocation);
                }
                if (dbProductQuantitySettingsToShop.lowStockLevel == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dbProductQuantitySettingsToShop.lowStockLevel);
                }
                // Stored as 1 or 0; the read methods turn it back into a boolean with getInt != 0.
                statement.bindLong(8, dbProductQuantitySettingsToShop.lowStockAlert ? 1 : 0);
                if (dbProductQuantitySettingsToShop.availabilityDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dbProductQuantitySettingsToShop.availabilityDate);
                }
                statement.bindLong(10, dbProductQuantitySettingsToShop.defaultOutOfStock);
                statement.bindLong(11, dbProductQuantitySettingsToShop.outOfStock);
                statement.bindLong(12, dbProductQuantitySettingsToShop.defaultPackStockType);
                statement.bindLong(13, dbProductQuantitySettingsToShop.packStockType);
                // id fills the last placeholder, which the query wraps in nullif(?, 0).
                statement.bindLong(14, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes any existing row that would break a uniqueness constraint,
                // then inserts this one. nullif turns an id of 0 into NULL, so an entity with id 0
                // is inserted with a NULL id rather than 0.
                return "INSERT OR REPLACE INTO `DbProductQuantitySettingsToShop` (`connectionId`,`shopId`,`productId`,`quantity`,`minQuantityForSale`,`stockLocation`,`lowStockLevel`,`lowStockAlert`,`availabilityDate`,`defaultOutOfStock`,`outOfStock`,`defaultPackStockType`,`packStockType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };

        // Delete adapter: rows are matched on id alone, and every other field of the entity is
        // ignored.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                statement.bindLong(1, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductQuantitySettingsToShop` WHERE `id` = ?";
            }
        };
        // Update adapter: binds the same 14 values as the insert adapter, then the id again for
        // the WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                if (dbProductQuantitySettingsToShop.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dbProductQuantitySettingsToShop.connectionId);
                }
                statement.bindLong(2, dbProductQuantitySettingsToShop.shopId);
                statement.bindLong(3, dbProductQuantitySettingsToShop.productId);
                statement.bindLong(4, dbProductQuantitySettingsToShop.quantity);
                statement.bindLong(5, dbProductQuantitySettingsToShop.minQuantityForSale);
                if (dbProductQuantitySettingsToShop.stockLocation == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, dbProductQuantitySettingsToShop.stockLocation);
                }
                if (dbProductQuantitySettingsToShop.lowStockLevel == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dbProductQuantitySettingsToShop.lowStockLevel);
                }
                statement.bindLong(8, dbProductQuantitySettingsToShop.lowStockAlert ? 1 : 0);
                if (dbProductQuantitySettingsToShop.availabilityDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dbProductQuantitySettingsToShop.availabilityDate);
                }
                statement.bindLong(10, dbProductQuantitySettingsToShop.defaultOutOfStock);
                statement.bindLong(11, dbProductQuantitySettingsToShop.outOfStock);
                statement.bindLong(12, dbProductQuantitySettingsToShop.defaultPackStockType);
                statement.bindLong(13, dbProductQuantitySettingsToShop.packStockType);
                statement.bindLong(14, dbProductQuantitySettingsToShop.id);
                // Placeholder 15 selects the row, so an entity whose id matches no row changes
                // nothing and counts 0.
                statement.bindLong(15, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, new values that collide with a unique constraint of another row
                // remove that row instead of failing.
                return "UPDATE OR REPLACE `DbProductQuantitySettingsToShop` SET `connectionId` = ?,`shopId` = ?,`productId` = ?,`quantity` = ?,`minQuantityForSale` = ?,`stockLocation` = ?,`lowStockLevel` = ?,`lowStockAlert` = ?,`availabilityDate` = ?,`defaultOutOfStock` = ?,`outOfStock` = ?,`defaultPackStockType` = ?,`packStockType` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbProductQuantitySettingsToShop> list) {
        // Room check that this blocking call is not running inside a suspending transaction.
        database2.assertNotSuspendingTransaction();
        // Each write method must keep this order: begin, run the adapter, mark success, and end in
        // finally. Marking success before the adapter call would commit a partial batch if the
        // call threw.
        database2.beginTransaction();
        try {
            // handleMultiple adds up the rows removed for each entity; deleting three entities
            // where one id is absent returns 2.
            int count = deleteAdapter.handleMultiple(list) + 0;
            database2.setTransactionSuccessful();
            return count;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductQuantitySettingsToShop> list) {
        database2.assertNotSuspendingTransaction();
        // If insertAndReturnIdsList throws, the transaction is left unmarked, so none of the rows
        // are kept.
        database2.beginTransaction();
        try {
            // Returns one row id per entity in list order; an empty input list gives an empty
            // list.
            List<Long> insertedIds = insertAdapter.insertAndReturnIdsList(list);
            database2.setTransactionSuccessful();
            return insertedIds;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public int update(DbProductQuantitySettingsToShop obj) {
        DbProductQuantitySettingsToShop setting = (DbProductQuantitySettingsToShop) obj;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            // The number of rows changed for this one entity, which is 0 when no row has its id.
            int count = updateAdapter.handle(setting) + 0;
            database2.setTransactionSuccessful();
            return count;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductQuantitySettingsToShop> list) {
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            // The sum, over the list, of rows changed per entity, all committed in one
            // transaction.
            int count = updateAdapter.handleMultiple(list) + 0;
            database2.setTransactionSuccessful();
            return count;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public DbProductQuantitySettingsToShop getSettings(String connectionId, long shopId, long productId) {
        // acquire takes a pooled statement with three arguments; the release in finally returns it
        // to the pool.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductQuantitySettingsToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ", 3);
        statement.bindString(1, connectionId);
        statement.bindLong(2, shopId);
        statement.bindLong(3, productId);
        database2.assertNotSuspendingTransaction();
        DbProductQuantitySettingsToShop settings = null;
        // Runs with no cancellation signal; the cursor is closed in finally even when mapping
        // throws.
        Cursor copyWindowedCursor = DBUtil.query(database2, statement, false, null);
        try {
            // Indexes are looked up by name, so column order in the table does not matter. A
            // missing column throws IllegalArgumentException here.
            int column = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int column1 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "shopId");
            int column2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "productId");
            int column3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "quantity");
            int column4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "minQuantityForSale");
            int column5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "stockLocation");
            int column6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "lowStockLevel");
            int column7 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "lowStockAlert");
            int column8 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "availabilityDate");
            int column9 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "defaultOutOfStock");
            int column10 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "outOfStock");
            int column11 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "defaultPackStockType");
            int column12 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "packStockType");
            int column13 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            // Only the first row is read: no match gives null, and when several rows match, the
            // one that comes first is returned.
            if (copyWindowedCursor.moveToFirst()) {
                // Nullable columns check isNull first so that NULL stays null instead of being
                // read as a number or string. The constructor arguments follow the same column
                // order as the adapters' bindings.
                settings = new DbProductQuantitySettingsToShop(copyWindowedCursor.isNull(column) ? null : copyWindowedCursor.getString(column), copyWindowedCursor.getLong(column1), copyWindowedCursor.getLong(column2), copyWindowedCursor.getInt(column3), copyWindowedCursor.getInt(column4), copyWindowedCursor.isNull(column5) ? null : copyWindowedCursor.getString(column5), copyWindowedCursor.isNull(column6) ? null : Integer.valueOf(copyWindowedCursor.getInt(column6)), copyWindowedCursor.getInt(column7) != 0, copyWindowedCursor.isNull(column8) ? null : Long.valueOf(copyWindowedCursor.getLong(column8)), copyWindowedCursor.getInt(column9), copyWindowedCursor.getInt(column10), copyWindowedCursor.getInt(column11), copyWindowedCursor.getInt(column12), copyWindowedCursor.getLong(column13));
            }
            return settings;
        } finally {
            copyWindowedCursor.close();
            statement.release();
        }
    }

    @Override
    public List<DbProductQuantitySettingsToShop> getSettingsList(String connectionId, long productId) {
        // Same mapping as getSettings, but it matches every shop for the product.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductQuantitySettingsToShop\n        WHERE connectionId = ? AND productId = ?\n    ", 2);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, productId);
        database2.assertNotSuspendingTransaction();
        // No cancellation signal; the cursor and the pooled statement are released in finally,
        // even when building the list throws.
        Cursor copyWindowedCursor = DBUtil.query(database2, acquire, false, null);
        try {
            int column = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int column2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "shopId");
            int column3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "productId");
            int column4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "quantity");
            int column5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "minQuantityForSale");
            int column6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "stockLocation");
            int column7 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "lowStockLevel");
            int column8 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "lowStockAlert");
            int column9 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "availabilityDate");
            int column10 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "defaultOutOfStock");
            int column11 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "outOfStock");
            int column12 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "defaultPackStockType");
            int column13 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "packStockType");
            int column14 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            // Presized to the row count; when no rows match, the result is an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            // moveToNext starts before the first row, so each row is visited exactly once.
            while (copyWindowedCursor.moveToNext()) {
                arrayList.add(new DbProductQuantitySettingsToShop(copyWindowedCursor.isNull(column) ? null : copyWindowedCursor.getString(column), copyWindowedCursor.getLong(column2), copyWindowedCursor.getLong(column3), copyWindowedCursor.getInt(column4), copyWindowedCursor.getInt(column5), copyWindowedCursor.isNull(column6) ? null : copyWindowedCursor.getString(column6), copyWindowedCursor.isNull(column7) ? null : Integer.valueOf(copyWindowedCursor.getInt(column7)), copyWindowedCursor.getInt(column8) != 0, copyWindowedCursor.isNull(column9) ? null : Long.valueOf(copyWindowedCursor.getLong(column9)), copyWindowedCursor.getInt(column10), copyWindowedCursor.getInt(column11), copyWindowedCursor.getInt(column12), copyWindowedCursor.getInt(column13), copyWindowedCursor.getLong(column14)));
            }
            return arrayList;
        } finally {
            copyWindowedCursor.close();
            acquire.release();

        }
    }
}
