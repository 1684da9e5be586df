package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs in its own transaction. Reads map all fourteen columns back into the entity.
 */
@SuppressWarnings("unchecked")
public final class ProductQuantitySettingsDao extends ProductQuantitySettingsDao3 {
    public final RoomDatabase database2;
    public final sh<DbProductQuantitySettingsToShop> insertAdapter;
    public final rh<DbProductQuantitySettingsToShop> deleteAdapter;
    public final rh<DbProductQuantitySettingsToShop> updateAdapter;

    public ProductQuantitySettingsDao(AppDatabase database) {
        super(database);
        database2 = database;
        // Bind positions 1 to 14 must follow the column order in the INSERT text.
        insertAdapter = new sh<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void d(ni statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                // Nullable fields (connectionId, stockLocation, lowStockLevel, availabilityDate)
                // bind SQL NULL when null; every other field always binds a value.
                if (dbProductQuantitySettingsToShop.connectionId == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, dbProductQuantitySettingsToShop.connectionId);
                }
                statement.M(2, dbProductQuantitySettingsToShop.shopId);
                statement.M(3, dbProductQuantitySettingsToShop.productId);
                statement.M(4, dbProductQuantitySettingsToShop.quantity);
                statement.M(5, dbProductQuantitySettingsToShop.minQuantityForSale);
                if (dbProductQuantitySettingsToShop.stockLocation == null) {
                    statement.d0(6);
                } else {
                    statement.s(6, dbProductQuantitySettingsToShop.stockLocation);
                }
                if (dbProductQuantitySettingsToShop.lowStockLevel == null) {
                    statement.d0(7);
                } else {
                    statement.M(7, dbProductQuantitySettingsToShop.lowStockLevel);
                }
                // Stored as 1 or 0 and read back as getInt != 0.
                statement.M(8, dbProductQuantitySettingsToShop.lowStockAlert ? 1 : 0);
                if (dbProductQuantitySettingsToShop.availabilityDate == null) {
                    statement.d0(9);
                } else {
                    statement.M(9, dbProductQuantitySettingsToShop.availabilityDate);
                }
                statement.M(10, dbProductQuantitySettingsToShop.defaultOutOfStock);
                statement.M(11, dbProductQuantitySettingsToShop.outOfStock);
                statement.M(12, dbProductQuantitySettingsToShop.defaultPackStockType);
                statement.M(13, dbProductQuantitySettingsToShop.packStockType);
                // Bound into nullif(?, 0), so an id of 0 is inserted as NULL rather than as key 0.
                statement.M(14, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String b() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and
                // replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `DbProductQuantitySettingsToShop` (`connectionId`,`shopId`,`productId`,`quantity`,`minQuantityForSale`,`stockLocation`,`lowStockLevel`,`lowStockAlert`,`availabilityDate`,`defaultOutOfStock`,`outOfStock`,`defaultPackStockType`,`packStockType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };

        deleteAdapter = new rh<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void d(ni statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                // Rows are matched by id alone; the other fields do not affect the delete.
                statement.M(1, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String b() {
                return "DELETE FROM `DbProductQuantitySettingsToShop` WHERE `id` = ?";
            }
        };
        // Binds fifteen values: the fourteen SET values, then id again for the WHERE clause.
        updateAdapter = new rh<DbProductQuantitySettingsToShop>(database) {
            @Override
            public void d(ni statement, DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop) {
                if (dbProductQuantitySettingsToShop.connectionId == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, dbProductQuantitySettingsToShop.connectionId);
                }
                statement.M(2, dbProductQuantitySettingsToShop.shopId);
                statement.M(3, dbProductQuantitySettingsToShop.productId);
                statement.M(4, dbProductQuantitySettingsToShop.quantity);
                statement.M(5, dbProductQuantitySettingsToShop.minQuantityForSale);
                if (dbProductQuantitySettingsToShop.stockLocation == null) {
                    statement.d0(6);
                } else {
                    statement.s(6, dbProductQuantitySettingsToShop.stockLocation);
                }
                if (dbProductQuantitySettingsToShop.lowStockLevel == null) {
                    statement.d0(7);
                } else {
                    statement.M(7, dbProductQuantitySettingsToShop.lowStockLevel);
                }
                statement.M(8, dbProductQuantitySettingsToShop.lowStockAlert ? 1 : 0);
                if (dbProductQuantitySettingsToShop.availabilityDate == null) {
                    statement.d0(9);
                } else {
                    statement.M(9, dbProductQuantitySettingsToShop.availabilityDate);
                }
                statement.M(10, dbProductQuantitySettingsToShop.defaultOutOfStock);
                statement.M(11, dbProductQuantitySettingsToShop.outOfStock);
                statement.M(12, dbProductQuantitySettingsToShop.defaultPackStockType);
                statement.M(13, dbProductQuantitySettingsToShop.packStockType);
                statement.M(14, dbProductQuantitySettingsToShop.id);
                // Position 15 is the WHERE id. Since SET also writes id, this update cannot move a
                // row to a new key.
                statement.M(15, dbProductQuantitySettingsToShop.id);
            }

            @Override
            public String b() {
                // With OR REPLACE, a row that would collide on a unique key with the updated
                // values is deleted rather than the update failing.
                return "UPDATE OR REPLACE `DbProductQuantitySettingsToShop` SET `connectionId` = ?,`shopId` = ?,`productId` = ?,`quantity` = ?,`minQuantityForSale` = ?,`stockLocation` = ?,`lowStockLevel` = ?,`lowStockAlert` = ?,`availabilityDate` = ?,`defaultOutOfStock` = ?,`outOfStock` = ?,`defaultPackStockType` = ?,`packStockType` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbProductQuantitySettingsToShop> list) {
        // Room check that this is not called inside a suspending transaction.
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            int count = deleteAdapter.f(list) + 0;
            // If the adapter throws, this is skipped and endTransaction rolls back, so none of the
            // list's deletes are kept.
            database2.setTransactionSuccessful();
            return count;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductQuantitySettingsToShop> list) {
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            List<Long> insertedIds = insertAdapter.f(list);
            // Same rule: a failure partway through the list keeps none of the inserts.
            database2.setTransactionSuccessful();
            return insertedIds;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public int update(Object obj) {
        // Any other type throws ClassCastException before the transaction begins.
        DbProductQuantitySettingsToShop setting = (DbProductQuantitySettingsToShop) obj;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            int count = updateAdapter.e(setting) + 0;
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
            // A failure on any element rolls back every update in the list.
            int count = updateAdapter.f(list) + 0;
            database2.setTransactionSuccessful();
            return count;
        } finally {
            database2.endTransaction();
        }
    }

    /**
     * Returns null when no row matches.
     */
    @Override
    public DbProductQuantitySettingsToShop getSettings(String connectionId, long shopId, long productId) {
        // The 3 is the number of bound arguments and must equal the placeholders in the query.
        xh statement = xh.d("\n        SELECT *\n        FROM DbProductQuantitySettingsToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ", 3);
        statement.s(1, connectionId);
        statement.M(2, shopId);
        statement.M(3, productId);
        database2.assertNotSuspendingTransaction();
        DbProductQuantitySettingsToShop settings = null;
        Cursor copyWindowedCursor = ci.a(database2, statement, false, null);
        try {
            int column = pb.n(copyWindowedCursor, "connectionId");
            int column1 = pb.n(copyWindowedCursor, "shopId");
            int column2 = pb.n(copyWindowedCursor, "productId");
            int column3 = pb.n(copyWindowedCursor, "quantity");
            int column4 = pb.n(copyWindowedCursor, "minQuantityForSale");
            int column5 = pb.n(copyWindowedCursor, "stockLocation");
            int column6 = pb.n(copyWindowedCursor, "lowStockLevel");
            int column7 = pb.n(copyWindowedCursor, "lowStockAlert");
            int column8 = pb.n(copyWindowedCursor, "availabilityDate");
            int column9 = pb.n(copyWindowedCursor, "defaultOutOfStock");
            int column10 = pb.n(copyWindowedCursor, "outOfStock");
            int column11 = pb.n(copyWindowedCursor, "defaultPackStockType");
            int column12 = pb.n(copyWindowedCursor, "packStockType");
            int column13 = pb.n(copyWindowedCursor, "id");
            // Only the first row is read; other rows with the same connectionId, shopId and
            // productId are ignored.
            if (copyWindowedCursor.moveToFirst()) {
                // Nullable columns are checked with isNull first, because the cursor returns 0 for
                // a NULL read as a number.
                settings = new DbProductQuantitySettingsToShop(copyWindowedCursor.isNull(column) ? null : copyWindowedCursor.getString(column), copyWindowedCursor.getLong(column1), copyWindowedCursor.getLong(column2), copyWindowedCursor.getInt(column3), copyWindowedCursor.getInt(column4), copyWindowedCursor.isNull(column5) ? null : copyWindowedCursor.getString(column5), copyWindowedCursor.isNull(column6) ? null : Integer.valueOf(copyWindowedCursor.getInt(column6)), copyWindowedCursor.getInt(column7) != 0, copyWindowedCursor.isNull(column8) ? null : Long.valueOf(copyWindowedCursor.getLong(column8)), copyWindowedCursor.getInt(column9), copyWindowedCursor.getInt(column10), copyWindowedCursor.getInt(column11), copyWindowedCursor.getInt(column12), copyWindowedCursor.getLong(column13));
            }
            return settings;
        } finally {
            // Runs even when mapping throws, so the cursor is not left open.
            copyWindowedCursor.close();
            statement.e();
        }
    }

    @Override
    public List<DbProductQuantitySettingsToShop> getSettingsList(String connectionId, long productId) {
        xh acquire = xh.d("\n        SELECT *\n        FROM DbProductQuantitySettingsToShop\n        WHERE connectionId = ? AND productId = ?\n    ", 2);
        acquire.s(1, connectionId);
        acquire.M(2, productId);
        database2.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = ci.a(database2, acquire, false, null);
        try {
            int column = pb.n(copyWindowedCursor, "connectionId");
            int column2 = pb.n(copyWindowedCursor, "shopId");
            int column3 = pb.n(copyWindowedCursor, "productId");
            int column4 = pb.n(copyWindowedCursor, "quantity");
            int column5 = pb.n(copyWindowedCursor, "minQuantityForSale");
            int column6 = pb.n(copyWindowedCursor, "stockLocation");
            int column7 = pb.n(copyWindowedCursor, "lowStockLevel");
            int column8 = pb.n(copyWindowedCursor, "lowStockAlert");
            int column9 = pb.n(copyWindowedCursor, "availabilityDate");
            int column10 = pb.n(copyWindowedCursor, "defaultOutOfStock");
            int column11 = pb.n(copyWindowedCursor, "outOfStock");
            int column12 = pb.n(copyWindowedCursor, "defaultPackStockType");
            int column13 = pb.n(copyWindowedCursor, "packStockType");
            int column14 = pb.n(copyWindowedCursor, "id");
            // Sized from the row count. No match gives an empty list, not null.
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                arrayList.add(new DbProductQuantitySettingsToShop(copyWindowedCursor.isNull(column) ? null : copyWindowedCursor.getString(column), copyWindowedCursor.getLong(column2), copyWindowedCursor.getLong(column3), copyWindowedCursor.getInt(column4), copyWindowedCursor.getInt(column5), copyWindowedCursor.isNull(column6) ? null : copyWindowedCursor.getString(column6), copyWindowedCursor.isNull(column7) ? null : Integer.valueOf(copyWindowedCursor.getInt(column7)), copyWindowedCursor.getInt(column8) != 0, copyWindowedCursor.isNull(column9) ? null : Long.valueOf(copyWindowedCursor.getLong(column9)), copyWindowedCursor.getInt(column10), copyWindowedCursor.getInt(column11), copyWindowedCursor.getInt(column12), copyWindowedCursor.getInt(column13), copyWindowedCursor.getLong(column14)));
            }
            return arrayList;
        } finally {
            copyWindowedCursor.close();
            acquire.e();

        }
    }
}
