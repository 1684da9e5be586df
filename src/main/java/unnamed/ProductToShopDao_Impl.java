/*
 * Room-style DAO implementation for the DbProductToShop table, which links products to shops per
 * connection. The constructor prepares one adapter for each kind of write: delete by id,
 * insert-or-replace and update-or-replace. It also prepares a shared delete statement. Each write
 * method runs its work in a transaction that commits only if no exception escapes. getShopIds runs
 * a read query and maps its single column to a list. Every public method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class ProductToShopDao_Impl extends ProductToShopDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<DbProductToShop> __deletionAdapterOfDbProductToShop;
    public final EntityInsertionAdapter<DbProductToShop> __insertionAdapterOfDbProductToShop;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByShop;
    public final EntityDeletionOrUpdateAdapter<DbProductToShop> __updateAdapterOfDbProductToShop;

    public ProductToShopDao_Impl(AppDatabase appDatabase) {
        super(appDatabase);
        this.__db = appDatabase;
        // Deletes by primary key only; the other fields of the passed entity are ignored.
        this.__deletionAdapterOfDbProductToShop = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                supportSQLiteStatement.bindLong(1, ((DbProductToShop) o).id);
            }
        };
        this.__insertionAdapterOfDbProductToShop = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites any row that conflicts on a unique key. nullif(?,
                // 0) binds an id of 0 as NULL, so an unsaved entity is not stored with a literal
                // id of 0.
                return "INSERT OR REPLACE INTO `DbProductToShop` (`connectionId`,`productId`,`shopId`,`quantity`,`status`,`combinationsCount`,`formattedCostPriceWithoutTax`,`formattedRetailPriceWithoutTax`,`retailPriceWithoutTax`,`taxRule`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                // Parameters are bound in the column order of the query. Nullable strings go
                // through bindNull because bindString takes no null, and the boolean status is
                // stored as 1 or 0.
                DbProductToShop dbProductToShop = (DbProductToShop) o;
                String str = dbProductToShop.connectionId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, dbProductToShop.productId);
                supportSQLiteStatement.bindLong(3, dbProductToShop.shopId);
                supportSQLiteStatement.bindLong(4, dbProductToShop.quantity);
                supportSQLiteStatement.bindLong(5, dbProductToShop.status ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, dbProductToShop.combinationsCount);
                String str2 = dbProductToShop.formattedCostPriceWithoutTax;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                String str3 = dbProductToShop.formattedRetailPriceWithoutTax;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str3);
                }
                supportSQLiteStatement.bindDouble(9, dbProductToShop.retailPriceWithoutTax);
                String str4 = dbProductToShop.taxRule;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, str4);
                }
                supportSQLiteStatement.bindLong(11, dbProductToShop.id);
            }
        };
        this.__updateAdapterOfDbProductToShop = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // The id appears twice: parameter 11 rewrites it and parameter 12 selects the row.
                // Both are bound from the same entity id, so the row key never changes.
                return "UPDATE OR REPLACE `DbProductToShop` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`quantity` = ?,`status` = ?,`combinationsCount` = ?,`formattedCostPriceWithoutTax` = ?,`formattedRetailPriceWithoutTax` = ?,`retailPriceWithoutTax` = ?,`taxRule` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                DbProductToShop dbProductToShop = (DbProductToShop) o;
                String str = dbProductToShop.connectionId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, dbProductToShop.productId);
                supportSQLiteStatement.bindLong(3, dbProductToShop.shopId);
                supportSQLiteStatement.bindLong(4, dbProductToShop.quantity);
                supportSQLiteStatement.bindLong(5, dbProductToShop.status ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, dbProductToShop.combinationsCount);
                String str2 = dbProductToShop.formattedCostPriceWithoutTax;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                String str3 = dbProductToShop.formattedRetailPriceWithoutTax;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str3);
                }
                supportSQLiteStatement.bindDouble(9, dbProductToShop.retailPriceWithoutTax);
                String str4 = dbProductToShop.taxRule;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, str4);
                }
                supportSQLiteStatement.bindLong(11, dbProductToShop.id);
                supportSQLiteStatement.bindLong(12, dbProductToShop.id);
            }
        };
        new AtomicBoolean(false);
        // Statement shared across calls. Each acquire must be paired with a release, which
        // deleteByConnectionShopProduct does in its finally block.
        this.__preparedStmtOfDeleteByShop = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "\n        DELETE FROM DbProductToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
            }
        };
    }

    /**
     * Deletes the rows that match the connection, shop and product, and returns how many were
     * removed, for example 0 when none match.
     */
    @Override
    public int deleteByConnectionShopProduct(String str, long j, long j2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByShop.acquire();
        acquire.bindString(1, str);
        acquire.bindLong(2, j);
        acquire.bindLong(3, j2);
        // The statement is bound before the transaction starts. endTransaction in finally rolls
        // back unless setTransactionSuccessful was reached. The statement is returned to the
        // shared pool either way.
        this.__db.beginTransaction();
        try {
            int u = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return u;
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement sharedStatement = this.__preparedStmtOfDeleteByShop;
            sharedStatement.release(acquire);
        }
    }

    @Override
    public int deleteProducts(List<? extends DbProductToShop> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int f = this.__deletionAdapterOfDbProductToShop.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertProducts(List<? extends DbProductToShop> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> f = this.__insertionAdapterOfDbProductToShop.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateProducts(List<? extends DbProductToShop> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int f = this.__updateAdapterOfDbProductToShop.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> getShopIds(String str, long j) {
        RoomSQLiteQuery obtain = RoomSQLiteQuery.acquire("\n        SELECT shopId\n        FROM DbProductToShop\n        WHERE connectionId = ? AND productId = ?\n    ", 2);
        obtain.bindString(1, str);
        obtain.bindLong(2, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, obtain, false, null);
        try {
            // Capacity comes from the cursor's row count. A NULL shopId becomes a null element
            // rather than being skipped.
            ArrayList<Long> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the pooled
            // RoomSQLiteQuery even when reading fails.
            cursor.close();
            obtain.release();
        }
    }
}
