/*
 * Room data access for product-to-carrier links. Batches are inserted, updated and deleted through
 * adapters built once in the constructor, and all links of one connection, shop and product are
 * removed through a reused prepared statement. A joined query lists a connection's carriers and
 * marks which ones a product uses. Each write runs in its own transaction, which is committed only
 * after the statement succeeds and is ended in a finally block, so a failure rolls the whole batch
 * back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCarrier;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class ProductCarrierDao extends CarrierDaoBase {
    public final EntityDeletionOrUpdateAdapter<DbProductCarrier> __deletionAdapterOfDbProductCarrier;
    public final EntityInsertionAdapter<DbProductCarrier> __insertionAdapterOfDbProductCarrier;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionShopProduct;
    public final EntityDeletionOrUpdateAdapter<DbProductCarrier> __updateAdapterOfDbProductCarrier;
    /**
     * Every method first asserts that it is not inside a suspending transaction before it writes
     * to or queries this database.
     */
    public final RoomDatabase __db;

    public ProductCarrierDao(AppDatabase roomDatabase) {
        super(roomDatabase);
        this.__db = roomDatabase;
        this.__insertionAdapterOfDbProductCarrier = new EntityInsertionAdapter<DbProductCarrier>(roomDatabase){
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique key before inserting.
                // nullif binds an id of 0 as NULL, so an entity whose id is still 0 never stores 0
                // as its id.
                return "INSERT OR REPLACE INTO `DbProductCarrier` (`connectionId`,`productId`,`shopId`,`carrierId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductCarrier dbProductCarrier) {
                // A null connection id is bound as SQL NULL. The numeric fields are primitives and
                // are always bound as numbers.
                if (dbProductCarrier.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbProductCarrier.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbProductCarrier.productId);
                supportSQLiteStatement.bindLong(3, dbProductCarrier.shopId);
                supportSQLiteStatement.bindLong(4, dbProductCarrier.carrierId);
                supportSQLiteStatement.bindLong(5, dbProductCarrier.id);
            }
        };
        this.__deletionAdapterOfDbProductCarrier = new EntityDeletionOrUpdateAdapter<DbProductCarrier>(roomDatabase){
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed entity play no
                // part.
                return "DELETE FROM `DbProductCarrier` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductCarrier dbProductCarrier) {
                supportSQLiteStatement.bindLong(1, dbProductCarrier.id);
            }
        };
        this.__updateAdapterOfDbProductCarrier = new EntityDeletionOrUpdateAdapter<DbProductCarrier>(roomDatabase){
            @Override
            public String createQuery() {
                // The id is bound twice from the same field: position 5 sets it and position 6
                // selects the row, so an update never moves a row to another id. OR REPLACE
                // removes any other row that the new values would collide with on a unique key.
                return "UPDATE OR REPLACE `DbProductCarrier` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`carrierId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductCarrier dbProductCarrier) {
                if (dbProductCarrier.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbProductCarrier.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbProductCarrier.productId);
                supportSQLiteStatement.bindLong(3, dbProductCarrier.shopId);
                supportSQLiteStatement.bindLong(4, dbProductCarrier.carrierId);
                supportSQLiteStatement.bindLong(5, dbProductCarrier.id);
                supportSQLiteStatement.bindLong(6, dbProductCarrier.id);
            }
        };
        this.__preparedStmtOfDeleteByConnectionShopProduct = new SharedSQLiteStatement(roomDatabase){
            @Override
            public String createQuery() {
                // Removes every link of one product in one shop of one connection, whatever its
                // carrier.
                String str = "\n        DELETE FROM DbProductCarrier\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
                return str;
            }
        };
    }

    @Override
    public List<Long> insertCarriers(List<? extends DbProductCarrier> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per entity, in the order of the input list.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfDbProductCarrier.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. An exception
            // from the adapter skips that call and rolls back every row of the batch.
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteCarriers(List<? extends DbProductCarrier> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count is the number of rows actually deleted, so an entity whose id matches no
            // row adds nothing.
            int handleMultiple = this.__deletionAdapterOfDbProductCarrier.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateCarriers(List<? extends DbProductCarrier> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int handleMultiple = this.__updateAdapterOfDbProductCarrier.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The parameters are connection id, shop id and product id, in the order of the statement's
     * placeholders. Returns how many links were removed.
     */
    @Override
    public int deleteByConnectionShopProduct(String str, long j, long j2) {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement must be handed back in the finally block so that the shared
        // instance can be reused.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByConnectionShopProduct.acquire();
        acquire.bindString(1, str);
        acquire.bindLong(2, j);
        acquire.bindLong(3, j2);
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            SharedSQLiteStatement statement = this.__preparedStmtOfDeleteByConnectionShopProduct;
            // Unlock the shared statement only when it is the cached instance
            statement.release(acquire);
        }
    }

    /**
     * The parameters are connection id, shop id, language id and product id. Returns one entry per
     * carrier of the connection that has a language row for that shop and language, since the
     * inner join drops carriers without one. selected is true when the product has a link to that
     * carrier in the same connection and shop. For example, if carriers 1 and 2 are both
     * translated and the product is linked only to 2, the result has carrier 1 unselected and
     * carrier 2 selected.
     */
    @Override
    public List<Carrier> getCarrierSelections(String str, long j, long j2, long j3) {
        String str2 = "\n        SELECT \n            c.carrierId,\n            c.name,\n            cl.delay,\n            CASE WHEN pc.id IS NULL THEN 0 ELSE 1 END AS selected\n        FROM DbCarrier c\n        INNER JOIN DbCarrierLanguage cl ON cl.connectionId = ? AND cl.shopId = ?\n            AND cl.languageId = ? AND cl.carrierId = c.carrierId\n        LEFT JOIN DbProductCarrier pc ON pc.connectionId = ? AND pc.shopId = ?\n            AND pc.productId = ? AND pc.carrierId = cl.carrierId\n        WHERE c.connectionId = ?\n    ";
        // There are seven placeholders. The connection id fills positions 1, 4 and 7 and the shop
        // id fills 2 and 5, so both joins and the filter use the same connection and shop.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str2, 7);
        acquire.bindString(1, str);
        acquire.bindLong(2, j);
        acquire.bindLong(3, j2);
        acquire.bindString(4, str);
        acquire.bindLong(5, j);
        acquire.bindLong(6, j3);
        acquire.bindString(7, str);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read directly, without a copy and with no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "carrierId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "delay");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "selected");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j4 = query.getLong(columnIndexOrThrow);
                // Name and delay stay null when their column is NULL rather than becoming empty
                // strings.
                String str3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String str4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                arrayList.add(new Carrier(j4, str3, str4, query.getInt(columnIndexOrThrow4) != 0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query both run even if reading throws.
            query.close();
            acquire.release();
        }
    }
}
