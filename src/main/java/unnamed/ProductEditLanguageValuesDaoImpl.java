/*
 * Room data-access implementation for the DbProductEditLanguageValues table, where each row holds
 * one connectionId, shop, language and product with names, delivery texts, meta fields and two
 * filled flags. The constructor binds three entity adapters (insert-or-replace, delete by id,
 * update by id) and four shared UPDATE statements to the one database passed in. Each write method
 * runs its statement in its own transaction and marks it successful only after the statement
 * returns, so an exception makes endTransaction roll the change back. Shared statements are
 * acquired, bound, executed and released in finally so the next call can reuse them.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class ProductEditLanguageValuesDaoImpl extends ProductEditLanguageValuesDao {
    /**
     * Database that every adapter and statement is bound to; it also supplies the transactions and
     * the read query.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<DbProductEditLanguageValues> __deletionAdapterOfDbProductEditLanguageValues;
    public final EntityInsertionAdapter<DbProductEditLanguageValues> __insertionAdapterOfDbProductEditLanguageValues;
    /**
     * Holds the statement that sets isDescriptionFilled by connectionId, languageId and productId
     * across all shops; countLanguageValuesForShop uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfCountLanguageValues;
    /**
     * Holds the statement that sets isShortDescriptionFilled by connectionId, languageId and
     * productId across all shops; countLanguageValues uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfCountLanguageValuesForShop;
    /**
     * Holds the statement that sets isShortDescriptionFilled for a single shop;
     * updateAllLanguageValues uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAllLanguageValues;
    /**
     * Holds the statement that sets isDescriptionFilled for a single shop; updateLanguageValues
     * uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateLanguageValues;
    public final EntityDeletionOrUpdateAdapter<DbProductEditLanguageValues> __updateAdapterOfDbProductEditLanguageValues;

    public ProductEditLanguageValuesDaoImpl(AppDatabase database) {
        super(database);
        this.__db = database;
        this.__insertionAdapterOfDbProductEditLanguageValues = new EntityInsertionAdapter<DbProductEditLanguageValues>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique or primary key overwrite the
                // stored one instead of failing. nullif turns a bound 0 into NULL, so an entity
                // with rowId 0 never writes the literal 0 into id, while rowId 17 writes 17.
                return "INSERT OR REPLACE INTO `DbProductEditLanguageValues` (`connectionId`,`productId`,`shopId`,`languageId`,`productName`,`isDescriptionFilled`,`isShortDescriptionFilled`,`deliveryInStock`,`deliveryOutOfStock`,`metaTitle`,`metaDescription`,`linkRewrite`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Placeholders are 1-based and follow the INSERT column order. Nullable strings bind
            // NULL explicitly because bindString rejects null, and booleans go in as 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditLanguageValues entity) {
                String connectionId = entity.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                // Primitive long fields can never be null, so they bind without a check.
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.languageId);
                String productName = entity.productName;
                if (productName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productName);
                }
                statement.bindLong(6, entity.descriptionFilled ? 1L : 0L);
                statement.bindLong(7, entity.shortDescriptionFilled ? 1L : 0L);
                String deliveryInStock = entity.deliveryInStock;
                if (deliveryInStock == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, deliveryInStock);
                }
                String deliveryOutOfStock = entity.deliveryOutOfStock;
                if (deliveryOutOfStock == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, deliveryOutOfStock);
                }
                String metaTitle = entity.metaTitle;
                if (metaTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, metaTitle);
                }
                String metaDescription = entity.metaDescription;
                if (metaDescription == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, metaDescription);
                }
                String linkRewrite = entity.linkRewrite;
                if (linkRewrite == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, linkRewrite);
                }
                // This value feeds nullif(?, 0), so a rowId of 0 arrives in the table as NULL.
                statement.bindLong(13, entity.rowId);
            }
        };
        // Deletes by id alone and reads no other field, so any entity carrying the right rowId
        // removes that row.
        this.__deletionAdapterOfDbProductEditLanguageValues = new EntityDeletionOrUpdateAdapter<DbProductEditLanguageValues>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductEditLanguageValues` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditLanguageValues entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.__updateAdapterOfDbProductEditLanguageValues = new EntityDeletionOrUpdateAdapter<DbProductEditLanguageValues>(database) {
            @Override
            public String createQuery() {
                // id is written back to its own value and also used in WHERE, so only the row with
                // that id changes. OR REPLACE deletes any other row whose unique key would clash
                // with the new values instead of aborting.
                return "UPDATE OR REPLACE `DbProductEditLanguageValues` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`languageId` = ?,`productName` = ?,`isDescriptionFilled` = ?,`isShortDescriptionFilled` = ?,`deliveryInStock` = ?,`deliveryOutOfStock` = ?,`metaTitle` = ?,`metaDescription` = ?,`linkRewrite` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductEditLanguageValues entity) {
                String connectionId = entity.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.languageId);
                String productName = entity.productName;
                if (productName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productName);
                }
                statement.bindLong(6, entity.descriptionFilled ? 1L : 0L);
                statement.bindLong(7, entity.shortDescriptionFilled ? 1L : 0L);
                String deliveryInStock = entity.deliveryInStock;
                if (deliveryInStock == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, deliveryInStock);
                }
                String deliveryOutOfStock = entity.deliveryOutOfStock;
                if (deliveryOutOfStock == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, deliveryOutOfStock);
                }
                String metaTitle = entity.metaTitle;
                if (metaTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, metaTitle);
                }
                String metaDescription = entity.metaDescription;
                if (metaDescription == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, metaDescription);
                }
                String linkRewrite = entity.linkRewrite;
                if (linkRewrite == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, linkRewrite);
                }
                // Slot 13 is the SET id value and slot 14 the WHERE id; both take rowId, so a
                // row's id never moves.
                statement.bindLong(13, entity.rowId);
                statement.bindLong(14, entity.rowId);
            }
        };
        this.__preparedStmtOfCountLanguageValues = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binds the flag, connectionId, languageId and productId in that order. There is
                // no shopId filter, so one call changes the row for every shop.
                return "\n        UPDATE DbProductEditLanguageValues\n        SET isDescriptionFilled = ?\n        WHERE connectionId = ? AND languageId = ? AND productId = ?\n    ";
            }
        };
        this.__preparedStmtOfUpdateLanguageValues = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same as the previous statement but narrowed to one shop, which makes five
                // placeholders: flag, connectionId, shopId, languageId, productId.
                return "\n        UPDATE DbProductEditLanguageValues\n        SET isDescriptionFilled = ?\n        WHERE connectionId = ? AND shopId = ? AND languageId = ? \n            AND productId = ?\n    ";
            }
        };
        this.__preparedStmtOfCountLanguageValuesForShop = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Writes isShortDescriptionFilled by connectionId, languageId and productId with
                // no shop filter, so every shop's matching row changes.
                return "\n        UPDATE DbProductEditLanguageValues\n        SET isShortDescriptionFilled = ?\n        WHERE connectionId = ? AND languageId = ? AND productId = ?\n    ";
            }
        };
        this.__preparedStmtOfUpdateAllLanguageValues = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Writes isShortDescriptionFilled for a single shop, binding flag, connectionId,
                // shopId, languageId and productId.
                return "\n        UPDATE DbProductEditLanguageValues\n        SET isShortDescriptionFilled = ?\n        WHERE connectionId = ? AND shopId = ? AND languageId = ? \n            AND productId = ?\n    ";
            }
        };
    }

    /**
     * Writes the flag into isShortDescriptionFilled for every shop's row with this connectionId,
     * languageId and productId, and returns how many rows changed. Example: a product with rows in
     * shops 1 and 2 for language 3 returns 2, and no match returns 0.
     */
    @Override
    public int countLanguageValues(String organizationId, long languageId, long productId, boolean descriptionFilled) {
        // Room guard that fails fast when this blocking call is made inside a suspending
        // transaction from another thread.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free, so the release in
        // finally is required to keep it reusable.
        SupportSQLiteStatement statement = this.__preparedStmtOfCountLanguageValuesForShop.acquire();
        // true binds 1 and false binds 0, matching how the boolean columns are stored and read.
        statement.bindLong(1, descriptionFilled ? 1L : 0);
        // bindString throws on null, so organizationId must not be null here.
        statement.bindString(2, organizationId);
        statement.bindLong(3, languageId);
        statement.bindLong(4, productId);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the UPDATE changed.
            int rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return rows;
        } finally {
            // Commits when marked successful; if executeUpdateDelete threw, the mark was never set
            // and the update rolls back.
            this.__db.endTransaction();
            // hand the shared statement back for reuse
            SharedSQLiteStatement shared = this.__preparedStmtOfCountLanguageValuesForShop;
            shared.release(statement);
        }
    }

    /**
     * Follows the same steps as countLanguageValues but writes isDescriptionFilled. With no shopId
     * parameter, it changes and counts every shop's matching row.
     */
    @Override
    public int countLanguageValuesForShop(String organizationId, long languageId, long productId, boolean descriptionFilled) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfCountLanguageValues.acquire();
        statement.bindLong(1, descriptionFilled ? 1L : 0);
        statement.bindString(2, organizationId);
        statement.bindLong(3, languageId);
        statement.bindLong(4, productId);
        this.__db.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return rows;
        } finally {
            this.__db.endTransaction();
            // hand the shared statement back for reuse
            SharedSQLiteStatement shared = this.__preparedStmtOfCountLanguageValues;
            shared.release(statement);
        }
    }

    /**
     * Deletes each entity by its rowId in one transaction and returns the total rows removed. An
     * empty list returns 0, and an entity whose id has no row adds 0. If any delete throws, none
     * of the list's deletes are kept.
     */
    @Override
    public int deleteAll(List<? extends DbProductEditLanguageValues> valuesList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int count = this.__deletionAdapterOfDbProductEditLanguageValues.handleMultiple(valuesList) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Finds the row for one connectionId, shop, language and product and maps it to an entity, or
     * returns null when no row matches; if several rows match, only the first row the cursor
     * yields is used.
     */
    @Override
    public DbProductEditLanguageValues findLanguageValues(String organizationId, long shopId, long languageId, long productId) {
        // The query comes from Room's pool sized for four arguments and must be released in
        // finally. SQL keywords are case-insensitive, so the mixed-case ANd still works as AND.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductEditLanguageValues\n        WHERE connectionId = ? AND shopId = ? ANd languageId = ? \n            AND productId = ?\n    ", 4);
        query.bindString(1, organizationId);
        query.bindLong(2, shopId);
        query.bindLong(3, languageId);
        query.bindLong(4, productId);
        this.__db.assertNotSuspendingTransaction();
        DbProductEditLanguageValues dbProductEditLanguageValues = null;
        // false keeps the cursor from being copied into memory first; null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indices are looked up by name, so the mapping does not depend on the column
            // order of SELECT *.
            int connectionIdIndex = CursorUtil.getColumnIndex(cursor, "connectionId");
            int productIdIndex = CursorUtil.getColumnIndex(cursor, "productId");
            int shopIdIndex = CursorUtil.getColumnIndex(cursor, "shopId");
            int languageIdIndex = CursorUtil.getColumnIndex(cursor, "languageId");
            int productNameIndex = CursorUtil.getColumnIndex(cursor, "productName");
            int descriptionFilledIndex = CursorUtil.getColumnIndex(cursor, "isDescriptionFilled");
            int shortDescriptionFilledIndex = CursorUtil.getColumnIndex(cursor, "isShortDescriptionFilled");
            int deliveryInStockIndex = CursorUtil.getColumnIndex(cursor, "deliveryInStock");
            int deliveryOutOfStockIndex = CursorUtil.getColumnIndex(cursor, "deliveryOutOfStock");
            int metaTitleIndex = CursorUtil.getColumnIndex(cursor, "metaTitle");
            int metaDescriptionIndex = CursorUtil.getColumnIndex(cursor, "metaDescription");
            int linkRewriteIndex = CursorUtil.getColumnIndex(cursor, "linkRewrite");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // moveToFirst is false on an empty result, which leaves the method returning null.
            if (cursor.moveToFirst()) {
                String connectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                long rowProductId = cursor.getLong(productIdIndex);
                long rowShopId = cursor.getLong(shopIdIndex);
                long rowLanguageId = cursor.getLong(languageIdIndex);
                String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                // Converts stored integers back to booleans; any non-zero value reads as true.
                boolean descriptionFilled = cursor.getInt(descriptionFilledIndex) != 0;
                boolean shortDescriptionFilled = cursor.getInt(shortDescriptionFilledIndex) != 0;
                String deliveryInStock = cursor.isNull(deliveryInStockIndex) ? null : cursor.getString(deliveryInStockIndex);
                String deliveryOutOfStock = cursor.isNull(deliveryOutOfStockIndex) ? null : cursor.getString(deliveryOutOfStockIndex);
                String metaTitle = cursor.isNull(metaTitleIndex) ? null : cursor.getString(metaTitleIndex);
                String metaDescription = cursor.isNull(metaDescriptionIndex) ? null : cursor.getString(metaDescriptionIndex);
                String linkRewrite = cursor.isNull(linkRewriteIndex) ? null : cursor.getString(linkRewriteIndex);
                long id = cursor.getLong(idIndex);
                dbProductEditLanguageValues = new DbProductEditLanguageValues(connectionId, rowProductId, rowShopId, rowLanguageId, productName, descriptionFilled, shortDescriptionFilled, deliveryInStock, deliveryOutOfStock, metaTitle, metaDescription, linkRewrite, id);
            }
            return dbProductEditLanguageValues;
        } finally {
            // Closes the cursor and returns the query to its pool even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts or replaces one entity in its own transaction and returns the rowid SQLite reports
     * for the written row.
     */
    @Override
    public long insertAndReturnId(DbProductEditLanguageValues value) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long id = this.__insertionAdapterOfDbProductEditLanguageValues.insertAndReturnId(value);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the row whose id equals value.rowId and returns the number of rows changed, 0 when
     * no row has that id.
     */
    @Override
    public int update(DbProductEditLanguageValues value) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int count = this.__updateAdapterOfDbProductEditLanguageValues.handle(value) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes the flag into isShortDescriptionFilled for the single row matching connectionId,
     * shop, language and product, and returns the changed-row count, 0 when nothing matches.
     */
    @Override
    public int updateAllLanguageValues(String organizationId, long shopId, long languageId, long productId, boolean shortDescriptionFilled) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateAllLanguageValues.acquire();
        // Binding order must follow the placeholders: flag, connectionId, shopId, languageId,
        // productId.
        statement.bindLong(1, shortDescriptionFilled ? 1L : 0);
        statement.bindString(2, organizationId);
        statement.bindLong(3, shopId);
        statement.bindLong(4, languageId);
        statement.bindLong(5, productId);
        this.__db.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return rows;
        } finally {
            this.__db.endTransaction();
            // hand the shared statement back for reuse
            SharedSQLiteStatement shared = this.__preparedStmtOfUpdateAllLanguageValues;
            shared.release(statement);
        }
    }

    /**
     * Applies the id-based update to each entity in one transaction and returns the sum of changed
     * rows. Example: three entities, one of which has no stored row, returns 2.
     */
    @Override
    public int updateAll(List<? extends DbProductEditLanguageValues> valuesList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int count = this.__updateAdapterOfDbProductEditLanguageValues.handleMultiple(valuesList) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Follows the same steps as updateAllLanguageValues but writes isDescriptionFilled for the one
     * matching shop row.
     */
    @Override
    public int updateLanguageValues(String organizationId, long shopId, long languageId, long productId, boolean descriptionFilled) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateLanguageValues.acquire();
        statement.bindLong(1, descriptionFilled ? 1L : 0);
        statement.bindString(2, organizationId);
        statement.bindLong(3, shopId);
        statement.bindLong(4, languageId);
        statement.bindLong(5, productId);
        this.__db.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return rows;
        } finally {
            this.__db.endTransaction();
            // hand the shared statement back for reuse
            SharedSQLiteStatement shared = this.__preparedStmtOfUpdateLanguageValues;
            shared.release(statement);
        }
    }

    /**
     * Inserts or replaces every entity in one transaction and returns their rowids in list order;
     * an empty list yields an empty list, and one failure rolls back the whole batch.
     */
    @Override
    public List<Long> insertAll(List<? extends DbProductEditLanguageValues> valuesList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> ids = this.__insertionAdapterOfDbProductEditLanguageValues.insertAndReturnIdsList(valuesList);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }
}
