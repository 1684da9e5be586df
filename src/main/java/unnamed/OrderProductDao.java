/*
 * Room-style DAO for the DbOrderProduct table. Three entity adapters and one shared delete
 * statement are built once in the constructor and reused by the write methods, while each read
 * acquires a pooled RoomSQLiteQuery per call. Every write first asserts it is not inside a
 * suspending transaction. It then wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a thrown exception rolls the work back. Reads page through the products of
 * one connection and order by orderProductId, or count them.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class OrderProductDao extends OrderProductDaoBase {
    /** The database the order products aggregator writes through (SaveOrderProductsCallable). */
    public final AppDatabase database;

    /**
     * Same object as database, typed as RoomDatabase for the transaction and query helpers used
     * below.
     */
    public final RoomDatabase db;
    /**
     * Deletes rows by id alone; the other fields of the entity play no part.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderProduct> deleteAdapter;
    /**
     * Removes every row for one connectionId and orderId pair; acquired and released around each
     * call.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Upserts whole entities, with all 15 columns bound in table order.
     */
    public final EntityInsertionAdapter<DbOrderProduct> insertAdapter;
    /**
     * Rewrites every column of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderProduct> updateAdapter;

    public OrderProductDao(AppDatabase database) {
        super(database);
        this.db = database;
        this.database = database;
        // Nullable string columns are bound as SQL NULL through bindNull, because bindString does
        // not accept null; primitive columns need no such branch.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DbOrderProduct product = (DbOrderProduct) entity;
                String connectionId = product.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }

                statement.bindLong(2, product.orderProductId);
                statement.bindLong(3, product.productId);
                statement.bindLong(4, product.orderId);
                statement.bindLong(5, product.shopId);
                String productName = product.productName;
                if (productName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, productName);
                }

                String reference = product.reference;
                if (reference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, reference);
                }

                String ean13 = product.ean13;
                if (ean13 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, ean13);
                }

                String isbn = product.isbn;
                if (isbn == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, isbn);
                }

                String upc = product.upc;
                if (upc == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, upc);
                }

                statement.bindLong(11, product.quantity);
                statement.bindDouble(12, product.totalPriceWithoutTax);
                String formattedTotalPriceWithoutTax = product.formattedTotalPriceWithoutTax;
                if (formattedTotalPriceWithoutTax == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, formattedTotalPriceWithoutTax);
                }

                String imageUrl = product.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, imageUrl);
                }

                // id fills the 15th placeholder, where nullif(?, 0) turns an id of 0 into NULL, so
                // a new entity with id 0 never writes 0 as its key.
                statement.bindLong(15, product.id);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that clashes on a unique key is removed and replaced by
                // this one instead of the insert failing.
                return "INSERT OR REPLACE INTO `DbOrderProduct` (`connectionId`,`orderProductId`,`productId`,`orderId`,`shopId`,`productName`,`reference`,`ean13`,`isbn`,`upc`,`quantity`,`totalPriceWithoutTax`,`formattedTotalPriceWithoutTax`,`imageUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Only id is bound, matching the single placeholder in the WHERE clause.
                statement.bindLong(1, ((DbOrderProduct) entity).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderProduct` WHERE `id` = ?";
            }
        };
        // Binds the same 15 SET values in the same order as insert, then id once more at 16 for
        // the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DbOrderProduct product = (DbOrderProduct) entity;
                String connectionId = product.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }

                statement.bindLong(2, product.orderProductId);
                statement.bindLong(3, product.productId);
                statement.bindLong(4, product.orderId);
                statement.bindLong(5, product.shopId);
                String productName = product.productName;
                if (productName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, productName);
                }

                String reference = product.reference;
                if (reference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, reference);
                }

                String ean13 = product.ean13;
                if (ean13 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, ean13);
                }

                String isbn = product.isbn;
                if (isbn == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, isbn);
                }

                String upc = product.upc;
                if (upc == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, upc);
                }

                statement.bindLong(11, product.quantity);
                statement.bindDouble(12, product.totalPriceWithoutTax);
                String formattedTotalPriceWithoutTax = product.formattedTotalPriceWithoutTax;
                if (formattedTotalPriceWithoutTax == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, formattedTotalPriceWithoutTax);
                }

                String imageUrl = product.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, imageUrl);
                }

                // Both 15 and 16 come from product.id, so an entity with id 7 runs SET id = 7
                // WHERE id = 7 and keeps its key.
                statement.bindLong(15, product.id);
                statement.bindLong(16, product.id);
            }

            @Override
            public String createQuery() {
                // UPDATE OR REPLACE: if the new values collide with another row's unique key, that
                // other row is deleted rather than the update failing.
                return "UPDATE OR REPLACE `DbOrderProduct` SET `connectionId` = ?,`orderProductId` = ?,`productId` = ?,`orderId` = ?,`shopId` = ?,`productName` = ?,`reference` = ?,`ean13` = ?,`isbn` = ?,`upc` = ?,`quantity` = ?,`totalPriceWithoutTax` = ?,`formattedTotalPriceWithoutTax` = ?,`imageUrl` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // SharedSQLiteStatement compiles this delete once and hands it out through acquire and
        // release.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DbOrderProduct WHERE connectionId = ? AND orderId = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Inserts or replaces one entity in its own transaction and returns the row id reported by the
     * insert.
     */
    @Override
    public long insert(Object entity) {
        DbOrderProduct product = (DbOrderProduct) entity;
        // Fails fast, before any transaction begins, when called from within a suspending
        // transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        long id;
        try {
            id = this.insertAdapter.insertAndReturnId(product);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls back and the exception propagates.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return id;
    }

    /**
     * Deletes all rows matching both connectionId and orderId and returns how many went; this is 0
     * when none match.
     */
    @Override
    public int deleteByConnectionAndOrder(String connectionId, long orderId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // bindString does not accept null, so callers must pass a non-null connectionId.
        statement.bindString(1, connectionId);
        statement.bindLong(2, orderId);
        this.db.beginTransaction();

        int deleted;
        try {
            deleted = statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // This runs in finally, so the statement goes back even when the delete throws.
            SharedSQLiteStatement sharedStatement = this.deleteStatement;
            // Releases the shared statement for reuse
            sharedStatement.release(statement);
        }

        return deleted;
    }

    /**
     * Deletes each entity by id in one transaction; handleMultiple sums the affected rows, so
     * three existing ids give 3, an unknown id adds 0 and an empty list returns 0.
     */
    @Override
    public int deleteAll(List<? extends DbOrderProduct> products) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        int deleted;
        try {
            deleted = this.deleteAdapter.handleMultiple(products) + 0;
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return deleted;
    }

    /**
     * Inserts or replaces every entity in one transaction, so the batch is all-or-nothing; the
     * returned ids follow the list order, and an empty list yields an empty list.
     */
    @Override
    public List<Long> insertAll(List<? extends DbOrderProduct> products) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        List<Long> ids;
        try {
            ids = this.insertAdapter.insertAndReturnIdsList(products);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return ids;
    }

    /**
     * Updates each entity by id in one transaction and returns the summed count of changed rows;
     * entities whose id matches no row add 0.
     */
    @Override
    public int updateAll(List<? extends DbOrderProduct> products) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        int updated;
        try {
            updated = this.updateAdapter.handleMultiple(products) + 0;
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

        return updated;
    }

    /**
     * Reads one page of an order's products. Sorting by orderProductId keeps consecutive offsets
     * from overlapping: limit 20 with offset 40 returns rows 41 to 60, and a page past the end is
     * an empty list.
     */
    @Override
    public List<OrderProductItem> loadOrderProducts(String connectionId, long orderId, int limit, int offset) {
        // The 4 is the number of bind placeholders; the query comes from a shared pool and is
        // released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT orderProductId, productId, orderId, productName, reference, quantity, formattedTotalPriceWithoutTax, \n            imageUrl, ean13\n        FROM DbOrderProduct\n        WHERE connectionId = ? AND orderId = ?\n        ORDER BY orderProductId ASC\n        LIMIT ? OFFSET ?\n    ", 4);
        query.bindString(1, connectionId);
        query.bindLong(2, orderId);
        query.bindLong(3, limit);
        query.bindLong(4, offset);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);

        ArrayList<OrderProductItem> items;
        try {
            // Columns are resolved by name once, before the loop; getColumnIndexOrThrow throws if
            // the projection lacks one.
            int orderProductIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderProductId");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
            int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            int formattedPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedTotalPriceWithoutTax");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int ean13Index = CursorUtil.getColumnIndexOrThrow(cursor, "ean13");
            // Presized to the cursor's row count, so the list does not grow while filling.
            items = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long orderProductId = cursor.getLong(orderProductIdIndex);
                long productId = cursor.getLong(productIdIndex);
                long productOrderId = cursor.getLong(orderIdIndex);
                // Nullable text columns are tested with isNull first, so SQL NULL becomes Java
                // null; numeric columns are read with no null check.
                String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                int quantity = cursor.getInt(quantityIndex);
                String formattedPrice = cursor.isNull(formattedPriceIndex) ? null : cursor.getString(formattedPriceIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String ean13 = cursor.isNull(ean13Index) ? null : cursor.getString(ean13Index);
                items.add(new OrderProductItem(orderProductId, productId, productOrderId, productName, reference, quantity, formattedPrice, imageUrl, ean13));
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if row mapping
            // throws.
            cursor.close();
            query.release();
        }

        return items;
    }

    /**
     * Counts rows for one connection and order; COUNT yields a single row, so the fallback 0
     * applies only to an empty cursor.
     */
    @Override
    public int countOrderProducts(String connectionId, long orderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM DbOrderProduct WHERE connectionId = ? AND orderId = ?", 2);
        query.bindString(1, connectionId);
        query.bindLong(2, orderId);
        this.db.assertNotSuspendingTransaction();
        RoomDatabase database = this.db;
        int count = 0;
        Cursor cursor = DBUtil.query(database, query, false, null);

        try {
            // The return inside try still runs finally, so the cursor is closed and the query
            // released after the value is read.
            return cursor.moveToFirst() ? cursor.getInt(0) : count;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
