package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room access to the barcode search table; each write runs between database.c() and database.h(),
 * and h() runs on every path.
 */
public final class BarcodeSearchDao extends AbstractBarcodeSearchDao {
    public final RoomDatabase database;
    public final sh<DbSearchProductViaBarcode> insertAdapter;
    public final rh<DbSearchProductViaBarcode> deleteAdapter;
    public final rh<DbSearchProductViaBarcode> updateAdapter;
    public final zh clearStatement;

    public BarcodeSearchDao(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        this.insertAdapter = new sh(appDatabase) {
            @Override
            public String b() {
                // A zero id is bound as NULL, so the database assigns a new id; REPLACE overwrites
                // a row with the same id.
                return "INSERT OR REPLACE INTO `DbSearchProductViaBarcode` (`connectionId`,`productId`,`productName`,`ean13`,`isAdding`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void d(ni statement, Object o) {
                DbSearchProductViaBarcode dbSearchProductViaBarcode = (DbSearchProductViaBarcode) o;
                String connectionId2 = dbSearchProductViaBarcode.connectionId;
                if (connectionId2 == null) {
                    // Null strings are bound as SQL NULL instead of passed through.
                    statement.d0(1);
                }
                else {
                    statement.s(1, connectionId2);
                }
                statement.M(2, dbSearchProductViaBarcode.productId);
                String productName = dbSearchProductViaBarcode.productName;
                if (productName == null) {
                    statement.d0(3);
                }
                else {
                    statement.s(3, productName);
                }
                String ean13 = dbSearchProductViaBarcode.ean13;
                if (ean13 == null) {
                    statement.d0(4);
                }
                else {
                    statement.s(4, ean13);
                }
                // The boolean is stored as 1 or 0.
                statement.M(5, dbSearchProductViaBarcode.isAdding ? 1L : 0L);
                statement.M(6, dbSearchProductViaBarcode.id);
            }
        };
        this.deleteAdapter = new rh(appDatabase) {
            @Override
            public String b() {
                return "DELETE FROM `DbSearchProductViaBarcode` WHERE `id` = ?";
            }

            @Override
            public void d(ni statement, Object o) {
                statement.M(1, ((DbSearchProductViaBarcode) o).id);
            }
        };
        this.updateAdapter = new rh(appDatabase) {
            @Override
            public String b() {
                // The last parameter is the row's own id for the WHERE clause, so the key is kept.
                return "UPDATE OR REPLACE `DbSearchProductViaBarcode` SET `connectionId` = ?,`productId` = ?,`productName` = ?,`ean13` = ?,`isAdding` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void d(ni statement, Object o) {
                DbSearchProductViaBarcode dbSearchProductViaBarcode = (DbSearchProductViaBarcode) o;
                String connectionId2 = dbSearchProductViaBarcode.connectionId;
                if (connectionId2 == null) {
                    statement.d0(1);
                }
                else {
                    statement.s(1, connectionId2);
                }
                statement.M(2, dbSearchProductViaBarcode.productId);
                String productName = dbSearchProductViaBarcode.productName;
                if (productName == null) {
                    statement.d0(3);
                }
                else {
                    statement.s(3, productName);
                }
                String ean13 = dbSearchProductViaBarcode.ean13;
                if (ean13 == null) {
                    statement.d0(4);
                }
                else {
                    statement.s(4, ean13);
                }
                statement.M(5, dbSearchProductViaBarcode.isAdding ? 1L : 0L);
                statement.M(6, dbSearchProductViaBarcode.id);
                // The same id fills both the new value and the match.
                statement.M(7, dbSearchProductViaBarcode.id);
            }
        };
        this.clearStatement = new zh(appDatabase) {
            @Override
            public String b() {
                // One compiled statement is shared across calls and must be handed back after use.
                return "\n        DELETE FROM DbSearchProductViaBarcode\n        WHERE connectionId = ? AND ean13 = ?\n        ";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void deleteByBarcode(String str, String str2) {
        this.database.b();
        ni statement = this.clearStatement.a();
        statement.s(1, str);
        // A null barcode is bound as NULL; since = NULL is never true in SQL, such a call deletes
        // nothing.
        if (str2 == null) {
            statement.d0(2);
        }
        else {
            statement.s(2, str2);
        }
        this.database.c();
        try {
            statement.u();
            this.database.p();
        }
        catch (Throwable e) {
            this.database.h();
            this.clearStatement.c(statement);
            throw e;
        }
        this.database.h();
        zh clearStatement = this.clearStatement;
        // Hand the shared statement back for reuse
        if (statement == clearStatement.c) {
            clearStatement.a.set(false);
        }
    }

    @Override
    public int delete(List<? extends DbSearchProductViaBarcode> list) {
        this.database.b();
        this.database.c();
        try {
            // Sum of rows the adapter reports for the list; an empty list gives 0.
            int count = 0 + this.deleteAdapter.f(list);
            this.database.p();
            return count;
        }
        finally {
            this.database.h();
        }
    }

    @Override
    public List<Long> insert(List<? extends DbSearchProductViaBarcode> list) {
        this.database.b();
        this.database.c();
        try {
            // The adapter's result list is returned only after database.p() succeeds.
            List<Long> ids = this.insertAdapter.f(list);
            this.database.p();
            return ids;
        }
        finally {
            this.database.h();
        }
    }

    @Override
    public int update(List<? extends DbSearchProductViaBarcode> list) {
        this.database.b();
        this.database.c();
        try {
            int count = 0 + this.updateAdapter.f(list);
            this.database.p();
            return count;
        }
        finally {
            this.database.h();
        }
    }

    @Override
    public List<ProductViaBarcode> getProducts(String str) {
        // Ordered by id so repeated reads return rows in the same order.
        xh query = xh.d(" \n        SELECT\n          productId,\n          productName,\n          ean13\n        FROM DbSearchProductViaBarcode\n        WHERE connectionId = ?\n        ORDER BY id ASC\n    ", 1);
        query.s(1, str);
        this.database.b();
        Cursor cursor = ci.a(this.database, query, false, null);
        try {
            int productIdIndex = pb.n(cursor, "productId");
            int productNameIndex = pb.n(cursor, "productName");
            int ean13Index = pb.n(cursor, "ean13");
            // Presized to the row count to avoid regrowth.
            ArrayList<ProductViaBarcode> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ProductViaBarcode(cursor.getLong(productIdIndex), cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex), cursor.isNull(ean13Index) ? null : cursor.getString(ean13Index)));
            }
            return arrayList;
        }
        finally {
            // The cursor is closed and the query released even when reading fails.
            cursor.close();
            query.e();
        }
    }
}
