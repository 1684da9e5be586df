/*
 * Reads and writes DbOrderPickingProduct rows through Room. Adapters bind entity fields to fixed
 * INSERT, DELETE and UPDATE statements, and three shared statements hold the bulk writes keyed by
 * connection. Each write runs in its own transaction, ended on every path, so a failure part way
 * through leaves no partial change. The counting queries build their SQL at call time with one
 * placeholder per order id and bind connectionId first.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Every method calls assertNotSuspendingTransaction before touching the database. This is Room's
 * check that the blocking call is not made inside a suspending transaction.
 */
public final class OrderPickingProductDaoImpl extends OrderPickingProductDao {
    /**
     * The same AppDatabase handed to the superclass, used here for transactions and raw queries.
     */
    public final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE and returns their row ids.
     */
    public final EntityInsertionAdapter<DbOrderPickingProduct> insertAdapter;
    /**
     * Deletes the row whose id equals an entity's uniqueId.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderPickingProduct> deleteAdapter;
    /**
     * Rewrites every column of the row whose id equals an entity's uniqueId.
     */
    public final EntityDeletionOrUpdateAdapter<DbOrderPickingProduct> updateAdapter;
    /**
     * Sets taken on at most one row with a given connection, product and attribute.
     */
    public final SharedSQLiteStatement setTakenStatement;
    /**
     * Sets taken to 0 on all rows of one connection.
     */
    public final SharedSQLiteStatement resetTakenStatement;
    /**
     * Deletes all rows of one connection.
     */
    public final SharedSQLiteStatement deleteByConnectionStatement;

    public OrderPickingProductDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        database = appDatabase;
        // Binds the 14 placeholders in the query's column order. Text fields that are null go in
        // with bindNull; numeric fields are bound directly.
        insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                DbOrderPickingProduct dbOrderPickingProduct = (DbOrderPickingProduct) value;
                String connectionId = dbOrderPickingProduct.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, dbOrderPickingProduct.orderId);
                statement.bindLong(3, dbOrderPickingProduct.productId);
                statement.bindLong(4, dbOrderPickingProduct.productAttributeId);
                String productName = dbOrderPickingProduct.productName;
                if (productName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productName);
                }
                String reference = dbOrderPickingProduct.reference;
                if (reference == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, reference);
                }
                String ean13 = dbOrderPickingProduct.ean13;
                if (ean13 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ean13);
                }
                String isbn = dbOrderPickingProduct.isbn;
                if (isbn == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, isbn);
                }
                String upc = dbOrderPickingProduct.upc;
                if (upc == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, upc);
                }
                statement.bindLong(10, dbOrderPickingProduct.quantity);
                String imageUrl = dbOrderPickingProduct.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, imageUrl);
                }
                String location = dbOrderPickingProduct.location;
                if (location == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, location);
                }
                statement.bindLong(13, dbOrderPickingProduct.taken);
                // uniqueId fills the last placeholder, which the query wraps in nullif(?, 0). An
                // id of 0 is therefore passed as NULL and never stored as 0.
                statement.bindLong(14, dbOrderPickingProduct.uniqueId);
            }

            @Override
            public final String createQuery() {
                // OR REPLACE handles a unique or primary key clash by removing the clashing row
                // and writing the new one, so the insert does not fail.
                return "INSERT OR REPLACE INTO `DbOrderPickingProduct` (`connectionId`,`orderId`,`productId`,`productAttributeId`,`productName`,`reference`,`ean13`,`isbn`,`upc`,`quantity`,`imageUrl`,`location`,`taken`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                // Only the id is bound because the delete matches on id alone.
                statement.bindLong(1, ((DbOrderPickingProduct) obj).uniqueId);
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `DbOrderPickingProduct` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                // Binds the same 14 SET values in the same order as the insert adapter, then the
                // id once more for the WHERE clause.
                DbOrderPickingProduct dbOrderPickingProduct = (DbOrderPickingProduct) value;
                String connectionId = dbOrderPickingProduct.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, dbOrderPickingProduct.orderId);
                statement.bindLong(3, dbOrderPickingProduct.productId);
                statement.bindLong(4, dbOrderPickingProduct.productAttributeId);
                String productName = dbOrderPickingProduct.productName;
                if (productName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productName);
                }
                String reference = dbOrderPickingProduct.reference;
                if (reference == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, reference);
                }
                String ean13 = dbOrderPickingProduct.ean13;
                if (ean13 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ean13);
                }
                String isbn = dbOrderPickingProduct.isbn;
                if (isbn == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, isbn);
                }
                String upc = dbOrderPickingProduct.upc;
                if (upc == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, upc);
                }
                statement.bindLong(10, dbOrderPickingProduct.quantity);
                String imageUrl = dbOrderPickingProduct.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, imageUrl);
                }
                String location = dbOrderPickingProduct.location;
                if (location == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, location);
                }
                statement.bindLong(13, dbOrderPickingProduct.taken);
                statement.bindLong(14, dbOrderPickingProduct.uniqueId);
                // Placeholder 15 is the WHERE id. It receives the same uniqueId as placeholder 14,
                // so the id column is rewritten with its current value and the row keeps its key.
                statement.bindLong(15, dbOrderPickingProduct.uniqueId);
            }

            @Override
            public final String createQuery() {
                // With UPDATE OR REPLACE, if the new values clash with another row's unique
                // constraint, that other row is deleted and the update goes ahead.
                return "UPDATE OR REPLACE `DbOrderPickingProduct` SET `connectionId` = ?,`orderId` = ?,`productId` = ?,`productAttributeId` = ?,`productName` = ?,`reference` = ?,`ean13` = ?,`isbn` = ?,`upc` = ?,`quantity` = ?,`imageUrl` = ?,`location` = ?,`taken` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.setTakenStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public final String createQuery() {
                // The inner SELECT with LIMIT 1 picks a single matching id, so only one row
                // changes even when several rows share connection, product and attribute. With no
                // ORDER BY, SQLite decides which one.
                return "\n        UPDATE DbOrderPickingProduct\n        SET taken = ?\n        WHERE id IN (\n            SELECT id\n            FROM DbOrderPickingProduct\n            WHERE connectionId = ? AND productId = ? \n                AND productAttributeId = ?\n            LIMIT 1            \n        )\n    ";
            }
        };
        this.resetTakenStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public final String createQuery() {
                return "UPDATE DbOrderPickingProduct SET taken = 0 WHERE connectionId = ?";
            }
        };
        this.deleteByConnectionStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM DbOrderPickingProduct WHERE connectionId = ?";
            }
        };
    }

    /**
     * Runs deleteByConnectionStatement: deletes every row of connectionId and returns the number
     * of rows deleted.
     */
    @Override
    public final int countByOrder(String connectionId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused. It must be released after each use,
        // which both the success path and the failure path do.
        SupportSQLiteStatement statement = deleteByConnectionStatement.acquire();
        // connectionId is bound as a string, so a null value is rejected at bind time.
        statement.bindString(1, connectionId);
        database.beginTransaction();
        int count;
        try {
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            deleteByConnectionStatement.release(statement);
            throw e;
        }
        database.endTransaction();
        SharedSQLiteStatement sharedStatement = deleteByConnectionStatement;
        sharedStatement.release(statement);
        return count;
    }

    /**
     * Returns SUM(taken) over the rows of connectionId whose orderId is in orderIds.
     */
    @Override
    public final int countByIds(String connectionId, List<Long> orderIds) {
        StringBuilder builder = StringUtils2.builderOf("\n", "        SELECT SUM(taken)", "\n", "        FROM DbOrderPickingProduct", "\n");
        builder.append("        WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND orderId IN (");
        int size = orderIds.size();
        // Adds one placeholder per order id. For [7, 9] the clause becomes IN (?,?), and an empty
        // list gives IN (), which matches no row.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("    ");
        String query = builder.toString();
        int i = 2;
        // The query takes size + 1 arguments: connectionId at index 1, then the order ids from
        // index 2. For [7, 9] that puts 7 at 2 and 9 at 3, three arguments in all.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(query, size + 1);
        acquire.bindString(1, connectionId);
        for (Long l : orderIds) {
            // A null id is bound as SQL NULL. An IN test against NULL is never true, so that id
            // matches no row.
            if (l == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, l.longValue());
            }
            i++;
        }
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        int result = 0;
        Cursor copyWindowedCursor = DBUtil.query(db, acquire, false, null);
        try {
            // An aggregate returns one row even when nothing matches, with SUM giving NULL. result
            // stays 0 only if the cursor has no row at all.
            if (copyWindowedCursor.moveToFirst()) {
                result = copyWindowedCursor.getInt(0);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    /**
     * Same query shape and binding as countByIds, but sums quantity instead of taken.
     */
    @Override
    public final int countPicked(String connectionId, List<Long> orderIds) {
        StringBuilder builder = StringUtils2.builderOf("\n", "        SELECT SUM(quantity)", "\n", "        FROM DbOrderPickingProduct", "\n");
        builder.append("        WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND orderId IN (");
        int size = orderIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("    ");
        int i = 2;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        acquire.bindString(1, connectionId);
        for (Long l : orderIds) {
            if (l == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, l.longValue());
            }
            i++;
        }
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        int result = 0;
        Cursor copyWindowedCursor = DBUtil.query(db, acquire, false, null);
        try {
            if (copyWindowedCursor.moveToFirst()) {
                result = copyWindowedCursor.getInt(0);
            }
            return result;
        } finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    /**
     * Runs resetTakenStatement: sets taken to 0 on every row of connectionId and returns the
     * number of rows updated. It acquires, rolls back and releases exactly as countByOrder does.
     */
    @Override
    public final int countUnpicked(String connectionId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = resetTakenStatement.acquire();
        statement.bindString(1, connectionId);
        database.beginTransaction();
        int count;
        try {
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            resetTakenStatement.release(statement);
            throw e;
        }
        database.endTransaction();
        SharedSQLiteStatement sharedStatement = resetTakenStatement;
        sharedStatement.release(statement);
        return count;
    }

    /**
     * Deletes each entity's row by id and returns the total number of rows removed. An entity
     * matching no row adds 0.
     */
    @Override
    public final int deleteAll(List<? extends DbOrderPickingProduct> list) {
        database.assertNotSuspendingTransaction();
        // If any delete throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every delete in the list.
        database.beginTransaction();
        try {
            int count = this.deleteAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Changes nothing. It counts how many distinct productId and productAttributeId pairs appear
     * among the rows of connectionId in the given orders.
     */
    @Override
    public final int deleteByIds(String connectionId, List<Long> orderIds) {
        StringBuilder builder = StringUtils2.builderOf("\n", "        SELECT COUNT(*) ", "\n", "        FROM (", "\n");
        StringUtils2.appendAll(builder, "            SELECT id", "\n", "            FROM DbOrderPickingProduct", "\n");
        builder.append("            WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND orderId IN (");
        int size = orderIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        // Grouping merges rows that share both ids. For example, rows (5, 0) in order 7, (5, 0) in
        // order 9 and (6, 1) in order 9 form two groups, so the outer COUNT(*) returns 2.
        builder.append("            GROUP BY productId, productAttributeId");
        builder.append("\n");
        builder.append("        )");
        String query = StringUtils2.appendAndBuild(builder, "\n", "    ");
        int i = 2;
        // Arguments are connectionId, then one per order id, size + 1 in all, bound as in
        // countByIds.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(query, size + 1);
        acquire.bindString(1, connectionId);
        for (Long l : orderIds) {
            if (l == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, l.longValue());
            }
            i++;
        }
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        int result = 0;
        Cursor copyWindowedCursor = DBUtil.query(db, acquire, false, null);
        try {
            if (copyWindowedCursor.moveToFirst()) {
                result = copyWindowedCursor.getInt(0);
            }
            return result;
        } finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    /**
     * Runs a query built by the caller and maps each row to an OrderPickingProduct.
     */
    @Override
    public final List<OrderPickingProduct> getPickingProducts(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the query may select any subset of them. A missing
            // column gets index -1, and its field becomes 0 for numbers or null for text.
            int productIdColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "productId");
            int productAttributeIdColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "productAttributeId");
            int productNameColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "productName");
            int referenceColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "reference");
            int locationColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "location");
            int takenColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "taken");
            int quantityColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "quantity");
            int imageUrlColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "imageUrl");
            int ean13Column = CursorUtil.getColumnIndex(copyWindowedCursor, "ean13");
            int isbnColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "isbn");
            int upcColumn = CursorUtil.getColumnIndex(copyWindowedCursor, "upc");
            // The list is presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                // A text field is also null when its column holds SQL NULL. The numeric columns
                // are read without a null check.
                String productName = productNameColumn == -1 ? null : copyWindowedCursor.isNull(productNameColumn) ? null : copyWindowedCursor.getString(productNameColumn);
                String reference = referenceColumn == -1 ? null : copyWindowedCursor.isNull(referenceColumn) ? null : copyWindowedCursor.getString(referenceColumn);
                String location = locationColumn == -1 ? null : copyWindowedCursor.isNull(locationColumn) ? null : copyWindowedCursor.getString(locationColumn);
                String imageUrl = imageUrlColumn == -1 ? null : copyWindowedCursor.isNull(imageUrlColumn) ? null : copyWindowedCursor.getString(imageUrlColumn);
                String ean13 = ean13Column == -1 ? null : copyWindowedCursor.isNull(ean13Column) ? null : copyWindowedCursor.getString(ean13Column);
                String isbn = isbnColumn == -1 ? null : copyWindowedCursor.isNull(isbnColumn) ? null : copyWindowedCursor.getString(isbnColumn);
                String upc = upcColumn == -1 ? null : copyWindowedCursor.isNull(upcColumn) ? null : copyWindowedCursor.getString(upcColumn);
                // The constructor takes taken before quantity, the reverse of their order in the
                // table.
                arrayList.add(new OrderPickingProduct(productIdColumn == -1 ? 0 : copyWindowedCursor.getLong(productIdColumn), productAttributeIdColumn == -1 ? 0 : copyWindowedCursor.getLong(productAttributeIdColumn), productName, reference, location, takenColumn == -1 ? 0 : copyWindowedCursor.getInt(takenColumn), quantityColumn == -1 ? 0 : copyWindowedCursor.getInt(quantityColumn), imageUrl, ean13, isbn, upc));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query passed in is not released by this method.
            copyWindowedCursor.close();
        }
    }

    /**
     * Inserts all entities in one transaction. Returns the row id of each, in list order. A
     * failure rolls back the whole batch.
     */
    @Override
    public final List<Long> insertAll(List<? extends DbOrderPickingProduct> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites each entity's row, matched by id, in one transaction and returns the total rows
     * changed. An entity whose id matches no row contributes 0.
     */
    @Override
    public final int updateAll(List<? extends DbOrderPickingProduct> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = this.updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Changes nothing. Returns COUNT(id) over the rows of connectionId in the given orders, so a
     * product that appears in two of those orders counts twice.
     */
    @Override
    public final int updateByIds(String connectionId, List<Long> orderIds) {
        StringBuilder builder = StringUtils2.builderOf("\n", "        SELECT COUNT(id)", "\n", "        FROM DbOrderPickingProduct", "\n");
        builder.append("        WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND orderId IN (");
        int size = orderIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("    ");
        String query = builder.toString();
        int i = 2;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(query, size + 1);
        acquire.bindString(1, connectionId);
        for (Long l : orderIds) {
            if (l == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, l.longValue());
            }
            i++;
        }
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        int result = 0;
        Cursor copyWindowedCursor = DBUtil.query(db, acquire, false, null);
        try {
            if (copyWindowedCursor.moveToFirst()) {
                result = copyWindowedCursor.getInt(0);
            }
            return result;
        } finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    /**
     * Runs setTakenStatement to write taken into one row with the given connection, product and
     * attribute. Returns 1 when such a row exists and 0 otherwise.
     */
    @Override
    public final int updateQuantity(String connectionId, long productId, long productAttributeId, int taken) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = setTakenStatement.acquire();
        // Binding follows the SQL text, so taken is placeholder 1, ahead of the three WHERE
        // values.
        statement.bindLong(1, taken);
        statement.bindString(2, connectionId);
        statement.bindLong(3, productId);
        statement.bindLong(4, productAttributeId);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            // Ends the transaction on both paths, rolling back if the update threw, then releases
            // the shared statement.
            database.endTransaction();
            SharedSQLiteStatement sharedStatement = setTakenStatement;
            sharedStatement.release(statement);
        }
    }

    /**
     * Changes nothing. Counts distinct productId and productAttributeId pairs among the rows of
     * connectionId in the given orders whose ean13, upc or isbn equals barcode.
     */
    @Override
    public final int updateStatusByIds(String connectionId, List<Long> orderIds, String barcode) {
        StringBuilder builder = StringUtils2.builderOf("\n", "        SELECT COUNT(*) ", "\n", "        FROM (", "\n");
        StringUtils2.appendAll(builder, "            SELECT id", "\n", "            FROM DbOrderPickingProduct", "\n");
        builder.append("            WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND orderId IN (");
        int size = orderIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("                AND (ean13 = ");
        builder.append("?");
        builder.append(" OR upc = ");
        StringUtils2.appendAll(builder, "?", " OR isbn = ", "?", ")");
        StringUtils2.appendAll(builder, "\n", "            GROUP BY productId, productAttributeId", "\n", "        )");
        String query = StringUtils2.appendAndBuild(builder, "\n", "    ");
        int i = 2;
        // Arguments are connectionId, then size order ids, then barcode three times: size + 4 in
        // all. With orderIds [7, 9], connectionId is at 1, 7 at 2, 9 at 3, and barcode at 4, 5 and
        // 6.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(query, size + 4);
        acquire.bindString(1, connectionId);
        for (Long l : orderIds) {
            if (l == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, l.longValue());
            }
            i++;
        }
        // The same barcode is matched against ean13, upc and isbn.
        int barcodeIndex = size + 2;
        // The barcode slots begin right after the last order id, at size + 2.
        acquire.bindString(barcodeIndex, barcode);
        int nextIndex = barcodeIndex + 1;
        acquire.bindString(nextIndex, barcode);
        acquire.bindString(nextIndex + 1, barcode);
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        int result = 0;
        // A null code column never equals the barcode, so a row matches only through a non-null
        // code that is equal to it.
        Cursor copyWindowedCursor = DBUtil.query(db, acquire, false, null);
        try {
            if (copyWindowedCursor.moveToFirst()) {
                result = copyWindowedCursor.getInt(0);
            }
            return result;
        } finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }
}
