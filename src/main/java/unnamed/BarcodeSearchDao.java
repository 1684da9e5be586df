/*
 * Room data access object for the DbSearchProductViaBarcode table, whose rows hold a connection
 * id, product id, product name, EAN-13 text and an adding flag. Writes go through prepared
 * adapters or one shared delete statement. Each write runs in its own transaction, which commits
 * only when the statement finishes without throwing. Reads map the rows of one connection into
 * ProductViaBarcode values in id order. Statements are compiled once and reused, so every acquire
 * is matched by a release.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class BarcodeSearchDao extends AbstractBarcodeSearchDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbSearchProductViaBarcode> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbSearchProductViaBarcode> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbSearchProductViaBarcode> updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    public BarcodeSearchDao(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so a new entity gets a key generated by
                // SQLite. A nonzero id replaces any row with that id, because OR REPLACE removes
                // the conflicting row first.
                return "INSERT OR REPLACE INTO `DbSearchProductViaBarcode` (`connectionId`,`productId`,`productName`,`ean13`,`isAdding`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbSearchProductViaBarcode dbSearchProductViaBarcode = (DbSearchProductViaBarcode) o;
                String connectionId2 = dbSearchProductViaBarcode.connectionId;
                // Nullable text columns are bound as SQL NULL rather than passed to bindString.
                if (connectionId2 == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, connectionId2);
                }
                statement.bindLong(2, dbSearchProductViaBarcode.productId);
                String productName = dbSearchProductViaBarcode.productName;
                if (productName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, productName);
                }
                String ean13 = dbSearchProductViaBarcode.ean13;
                if (ean13 == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, ean13);
                }
                // The boolean is stored as 1 or 0, since SQLite has no boolean type.
                statement.bindLong(5, dbSearchProductViaBarcode.isAdding ? 1L : 0L);
                statement.bindLong(6, dbSearchProductViaBarcode.id);
            }
        };
        // Deletion matches on the primary key only; other fields of the passed entity play no
        // part.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbSearchProductViaBarcode` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                statement.bindLong(1, ((DbSearchProductViaBarcode) o).id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // The id is bound twice, once in SET and once in WHERE, so a row keeps its key. OR
                // REPLACE lets the update overwrite a row that conflicts on a unique constraint
                // instead of failing.
                return "UPDATE OR REPLACE `DbSearchProductViaBarcode` SET `connectionId` = ?,`productId` = ?,`productName` = ?,`ean13` = ?,`isAdding` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbSearchProductViaBarcode dbSearchProductViaBarcode = (DbSearchProductViaBarcode) o;
                String connectionId2 = dbSearchProductViaBarcode.connectionId;
                if (connectionId2 == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, connectionId2);
                }
                statement.bindLong(2, dbSearchProductViaBarcode.productId);
                String productName = dbSearchProductViaBarcode.productName;
                if (productName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, productName);
                }
                String ean13 = dbSearchProductViaBarcode.ean13;
                if (ean13 == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, ean13);
                }
                statement.bindLong(5, dbSearchProductViaBarcode.isAdding ? 1L : 0L);
                statement.bindLong(6, dbSearchProductViaBarcode.id);
                statement.bindLong(7, dbSearchProductViaBarcode.id);
            }
        };
        // One compiled statement is reused across calls; SharedSQLiteStatement hands out the same
        // object while it is free, so each caller must release it after use.
        this.clearStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "\n        DELETE FROM DbSearchProductViaBarcode\n        WHERE connectionId = ? AND ean13 = ?\n        ";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void deleteByBarcode(String str, String str2) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        statement.bindString(1, str);
        // A null barcode binds NULL, and because equality with NULL is never true in SQL, such a
        // call deletes nothing.
        if (str2 == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, str2);
        }
        // Ending the transaction without setTransactionSuccessful, as the catch path does, rolls
        // the delete back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        catch (Throwable e) {
            this.database.endTransaction();
            this.clearStatement.release(statement);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement clearStatement = this.clearStatement;
        // Hand the shared statement back for reuse
        clearStatement.release(statement);
    }

    @Override
    public int delete(List<? extends DbSearchProductViaBarcode> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and returns the total of affected
            // rows; an id missing from the table adds 0.
            int count = 0 + this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return count;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<? extends DbSearchProductViaBarcode> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of each inserted entity in list order; an empty list commits an
            // empty transaction and returns an empty list.
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(List<? extends DbSearchProductViaBarcode> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity's update adds its affected row count to the total, so entities whose id
            // is absent count 0.
            int count = 0 + this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return count;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ProductViaBarcode> getProducts(String str) {
        // A pooled query with one argument slot; it has to be released, which the finally block
        // does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(" \n        SELECT\n          productId,\n          productName,\n          ean13\n        FROM DbSearchProductViaBarcode\n        WHERE connectionId = ?\n        ORDER BY id ASC\n    ", 1);
        query.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and no cancellation signal is given.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so a renamed column fails here with
            // IllegalArgumentException rather than yielding wrong data.
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
            int ean13Index = CursorUtil.getColumnIndexOrThrow(cursor, "ean13");
            ArrayList<ProductViaBarcode> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL text columns stay null, so a row (42, NULL, "123") becomes
                // ProductViaBarcode(42, null, "123").
                arrayList.add(new ProductViaBarcode(cursor.getLong(productIdIndex), cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex), cursor.isNull(ean13Index) ? null : cursor.getString(ean13Index)));
            }
            return arrayList;
        }
        finally {
            // The cursor is closed and the query released even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
