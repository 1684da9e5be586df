/*
 * Stores and reads DbProductQuantitySettings rows through Room. The constructor builds three
 * statement adapters (insert-or-replace, delete by id, update-or-replace by id), and each write
 * method runs one of them inside its own transaction. The two read methods run parameterized
 * SELECTs and map the first cursor row by hand into an entity or a joined ProductQuantitySettings.
 * Inserts and updates bind entity fields to numbered placeholders in one shared column order,
 * while reads find columns by name. Every method asserts it is not inside a suspending transaction
 * before touching the database.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The same database is handed to the base class and kept here. All three adapters are created once
 * in the constructor and reused for every call.
 */
public final class ProductQuantitySettingsDaoImpl extends ProductQuantitySettingsBase {
    /**
     * Database used for every transaction and query in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes whole entities with INSERT OR REPLACE, so inserting a row whose key already exists
     * replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<DbProductQuantitySettings> insertAdapter;
    /**
     * Deletes rows by matching only the entity's id; every other field of the passed entity is
     * ignored.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettings> deleteAdapter;
    /**
     * Rewrites every column of the row whose id equals the entity's id; the id is bound twice,
     * once as the new value and once in the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettings> updateAdapter;

    /**
     * Inserts the whole list in one transaction and returns the row id of each entity in list
     * order. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the batch back, so no partial list is saved. An empty list writes nothing.
     */
    @Override
    public List<Long> insertAll(List<? extends DbProductQuantitySettings> list) {
        // Throws if the calling thread is inside a suspending (coroutine) transaction, since these
        // blocking transaction calls must not be mixed into one.
        database.assertNotSuspendingTransaction();
        // Started before the try so that endTransaction in the finally block always pairs with a
        // transaction that really began.
        database.beginTransaction();
        try {
            List<Long> list2 = insertAdapter.insertAndReturnIdsList(list);
            // Marks the transaction for commit. It must come after the write and before
            // endTransaction; without it endTransaction rolls everything back.
            database.setTransactionSuccessful();
            return list2;
        } finally {
            // Runs on success and on exception alike and commits only if setTransactionSuccessful
            // was reached, so a failure never leaves the transaction open.
            database.endTransaction();
        }
    }

    /**
     * Inserts one entity in its own transaction and returns the row id the write produced,
     * including when OR REPLACE replaced a conflicting row.
     */
    @Override
    public long insert(Object obj) {
        // The cast throws ClassCastException before any transaction starts if the argument is not
        // a DbProductQuantitySettings.
        DbProductQuantitySettings local_dbProductQuantitySettings = (DbProductQuantitySettings) obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long local_id = insertAdapter.insertAndReturnId(local_dbProductQuantitySettings);
            database.setTransactionSuccessful();
            return local_id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates one row by id and returns the number of rows changed. The result is 1 when a row
     * with that id exists and 0 when none does, in which case nothing is written but the
     * transaction still commits.
     */
    @Override
    public int update(Object obj) {
        DbProductQuantitySettings local_dbProductQuantitySettings = (DbProductQuantitySettings) obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int local_count = 0;
            // handle returns the affected-row count of a single execution, so adding it to 0 just
            // yields that count.
            local_count += updateAdapter.handle(local_dbProductQuantitySettings);
            database.setTransactionSuccessful();
            return local_count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes every listed entity by id in one transaction and returns the total number of rows
     * removed. Ids not present add 0, and an id listed twice counts once because the second delete
     * finds nothing. For example, ids 5, 7 and 99 with 99 absent return 2.
     */
    @Override
    public int deleteAll(List<? extends DbProductQuantitySettings> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int local_count = 0;
            // handleMultiple executes the delete once per entity and sums the affected counts.
            local_count = deleteAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
            return local_count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates each listed entity by id in one transaction and returns the summed affected-row
     * count. Any failure rolls back the updates already done for earlier entities in the list.
     */
    @Override
    public int updateAll(List<? extends DbProductQuantitySettings> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int local_count = 0;
            // Each entity is bound and executed in turn with the same compiled statement, and the
            // counts are summed.
            local_count = updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
            return local_count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks up the row for one connection, product and download, given as str, l and l2 in that
     * order. Returns it, or null when no row matches; if several rows match, only the first is
     * read.
     */
    @Override
    public DbProductQuantitySettings getSettings(String str, long l, long l2) {
        // acquire takes a pooled statement sized for 3 arguments. It is released in the finally
        // block so the pool gets it back whether the read succeeds or throws.
        RoomSQLiteQuery local_statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductQuantitySettings\n        WHERE connectionId = ? AND productId = ? AND downloadId = ?\n    ", 3);
        // Placeholders are 1-based and bound in the order they appear in the WHERE clause:
        // connectionId, productId, downloadId.
        local_statement.bindString(1, str);
        local_statement.bindLong(2, l);
        local_statement.bindLong(3, l2);
        database.assertNotSuspendingTransaction();
        // The false argument tells Room not to copy the cursor into memory, and no cancellation
        // signal is passed.
        Cursor local_query = DBUtil.query(database, local_statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read. A column missing
            // from the result makes getColumnIndexOrThrow throw, so a schema mismatch shows up
            // here instead of as wrong values.
            int local_connectionId = CursorUtil.getColumnIndexOrThrow(local_query, "connectionId");
            int local_productId = CursorUtil.getColumnIndexOrThrow(local_query, "productId");
            int local_downloadId = CursorUtil.getColumnIndexOrThrow(local_query, "downloadId");
            int local_filename = CursorUtil.getColumnIndexOrThrow(local_query, "filename");
            int local_displayFilename = CursorUtil.getColumnIndexOrThrow(local_query, "displayFilename");
            int local_fileSize = CursorUtil.getColumnIndexOrThrow(local_query, "fileSize");
            int local_mime = CursorUtil.getColumnIndexOrThrow(local_query, "mime");
            int local_expirationDate = CursorUtil.getColumnIndexOrThrow(local_query, "expirationDate");
            int local_downloadsNumber = CursorUtil.getColumnIndexOrThrow(local_query, "downloadsNumber");
            int local_daysNumber = CursorUtil.getColumnIndexOrThrow(local_query, "daysNumber");
            int local_id = CursorUtil.getColumnIndexOrThrow(local_query, "id");
            // Stays null when the query returns no rows.
            DbProductQuantitySettings local_result = null;
            // moveToFirst returns false on an empty result; on a non-empty one it positions the
            // cursor on the first row, and later rows are never read.
            if (local_query.moveToFirst()) {
                // Nullable columns are checked with isNull first because getString, getLong and
                // getInt cannot tell a SQL NULL from a value; a NULL downloadId thus becomes a
                // null Long, not 0.
                String local_connectionId2 = local_query.isNull(local_connectionId) ? null : local_query.getString(local_connectionId);
                // productId and id are read as primitives without a NULL check because the entity
                // takes them as plain longs.
                long local_productId2 = local_query.getLong(local_productId);
                Long local_downloadId2 = local_query.isNull(local_downloadId) ? null : Long.valueOf(local_query.getLong(local_downloadId));
                String local_filename2 = local_query.isNull(local_filename) ? null : local_query.getString(local_filename);
                String local_displayFilename2 = local_query.isNull(local_displayFilename) ? null : local_query.getString(local_displayFilename);
                Long local_fileSize2 = local_query.isNull(local_fileSize) ? null : Long.valueOf(local_query.getLong(local_fileSize));
                String local_mime2 = local_query.isNull(local_mime) ? null : local_query.getString(local_mime);
                Long local_expirationDate2 = local_query.isNull(local_expirationDate) ? null : Long.valueOf(local_query.getLong(local_expirationDate));
                Integer local_downloadsNumber2 = local_query.isNull(local_downloadsNumber) ? null : Integer.valueOf(local_query.getInt(local_downloadsNumber));
                Integer local_daysNumber2 = local_query.isNull(local_daysNumber) ? null : Integer.valueOf(local_query.getInt(local_daysNumber));
                long local_id2 = local_query.getLong(local_id);
                // Arguments follow the entity constructor's parameter order. Columns were mapped
                // by the indexes found above, so their position in SELECT * does not matter.
                local_result = new DbProductQuantitySettings(local_connectionId2, local_productId2, local_downloadId2, local_filename2, local_displayFilename2, local_fileSize2, local_mime2, local_expirationDate2, local_downloadsNumber2, local_daysNumber2, local_id2);
            }
            return local_result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, on normal return
            // and on exceptions.
            local_query.close();
            local_statement.release();
        }
    }

    /**
     * Joins the settings row with its per-shop stock row and optional per-language labels for
     * connection str, shop l, language l2 and product l3, and returns the first joined row or
     * null. The INNER JOIN gives no result when either the settings row or the shop row is
     * missing. The LEFT JOIN leaves labelInStock and labelOutOfStock null when no language row
     * matches.
     */
    @Override
    public ProductQuantitySettings getStockSettings(String str, long l, long l2, long l3) {
        // The 7 placeholders repeat the connection, shop and product ids because the shop table
        // and the language table each filter on them separately.
        RoomSQLiteQuery local_statement = RoomSQLiteQuery.acquire("\n        SELECT\n            q.downloadId,\n            q.filename,\n            q.displayFilename,\n            q.fileSize,\n            q.mime,\n            q.expirationDate,\n            q.downloadsNumber,\n            q.daysNumber,\n            qs.quantity,\n            qs.minQuantityForSale,\n            qs.stockLocation,\n            qs.lowStockLevel,\n            qs.lowStockAlert,\n            qs.availabilityDate,\n            qs.defaultOutOfStock,\n            qs.outOfStock,\n            qs.defaultPackStockType,\n            qs.packStockType,\n            ql.labelInStock,\n            ql.labelOutOfStock\n        FROM DbProductQuantitySettings q\n        INNER JOIN DbProductQuantitySettingsToShop qs ON qs.connectionId = ?\n            AND qs.shopId = ? AND qs.productId = ?\n            AND q.connectionId = qs.connectionId AND q.productId = qs.productId\n        LEFT JOIN DbProductQuantitySettingsToLanguage ql ON ql.connectionId = ?\n            AND ql.shopId = ? AND ql.languageId = ? AND ql.productId = ?\n    ", 7);
        // Binding follows placeholder order: 1 connection, 2 shop, 3 product (l3), 4 connection, 5
        // shop, 6 language (l2), 7 product (l3). Swapping l2 and l3 here would query the wrong
        // product or language without any error.
        local_statement.bindString(1, str);
        local_statement.bindLong(2, l);
        local_statement.bindLong(3, l3);
        local_statement.bindString(4, str);
        local_statement.bindLong(5, l);
        local_statement.bindLong(6, l2);
        local_statement.bindLong(7, l3);
        database.assertNotSuspendingTransaction();
        // Same non-copying query call as in getSettings, with the statement released in the
        // finally block.
        Cursor local_query = DBUtil.query(database, local_statement, false, null);
        try {
            // Columns are found by their unqualified names, so the q., qs. and ql. prefixes in the
            // SELECT do not appear in these lookups.
            int local_downloadId = CursorUtil.getColumnIndexOrThrow(local_query, "downloadId");
            int local_filename = CursorUtil.getColumnIndexOrThrow(local_query, "filename");
            int local_displayFilename = CursorUtil.getColumnIndexOrThrow(local_query, "displayFilename");
            int local_fileSize = CursorUtil.getColumnIndexOrThrow(local_query, "fileSize");
            int local_mime = CursorUtil.getColumnIndexOrThrow(local_query, "mime");
            int local_expirationDate = CursorUtil.getColumnIndexOrThrow(local_query, "expirationDate");
            int local_downloadsNumber = CursorUtil.getColumnIndexOrThrow(local_query, "downloadsNumber");
            int local_daysNumber = CursorUtil.getColumnIndexOrThrow(local_query, "daysNumber");
            int local_quantity = CursorUtil.getColumnIndexOrThrow(local_query, "quantity");
            int local_minQuantityForSale = CursorUtil.getColumnIndexOrThrow(local_query, "minQuantityForSale");
            int local_stockLocation = CursorUtil.getColumnIndexOrThrow(local_query, "stockLocation");
            int local_lowStockLevel = CursorUtil.getColumnIndexOrThrow(local_query, "lowStockLevel");
            int local_lowStockAlert = CursorUtil.getColumnIndexOrThrow(local_query, "lowStockAlert");
            int local_availabilityDate = CursorUtil.getColumnIndexOrThrow(local_query, "availabilityDate");
            int local_defaultOutOfStock = CursorUtil.getColumnIndexOrThrow(local_query, "defaultOutOfStock");
            int local_outOfStock = CursorUtil.getColumnIndexOrThrow(local_query, "outOfStock");
            int local_defaultPackStockType = CursorUtil.getColumnIndexOrThrow(local_query, "defaultPackStockType");
            int local_packStockType = CursorUtil.getColumnIndexOrThrow(local_query, "packStockType");
            int local_labelInStock = CursorUtil.getColumnIndexOrThrow(local_query, "labelInStock");
            int local_labelOutOfStock = CursorUtil.getColumnIndexOrThrow(local_query, "labelOutOfStock");
            ProductQuantitySettings local_result = null;
            // Only the first joined row is mapped; an empty join returns null.
            if (local_query.moveToFirst()) {
                Long local_downloadId2 = local_query.isNull(local_downloadId) ? null : Long.valueOf(local_query.getLong(local_downloadId));
                String local_filename2 = local_query.isNull(local_filename) ? null : local_query.getString(local_filename);
                String local_displayFilename2 = local_query.isNull(local_displayFilename) ? null : local_query.getString(local_displayFilename);
                Long local_fileSize2 = local_query.isNull(local_fileSize) ? null : Long.valueOf(local_query.getLong(local_fileSize));
                String local_mime2 = local_query.isNull(local_mime) ? null : local_query.getString(local_mime);
                Long local_expirationDate2 = local_query.isNull(local_expirationDate) ? null : Long.valueOf(local_query.getLong(local_expirationDate));
                Integer local_downloadsNumber2 = local_query.isNull(local_downloadsNumber) ? null : Integer.valueOf(local_query.getInt(local_downloadsNumber));
                Integer local_daysNumber2 = local_query.isNull(local_daysNumber) ? null : Integer.valueOf(local_query.getInt(local_daysNumber));
                // quantity, minQuantityForSale and the four out-of-stock and pack-stock columns
                // are read as plain ints with no NULL check.
                int local_quantity2 = local_query.getInt(local_quantity);
                int local_minQuantityForSale2 = local_query.getInt(local_minQuantityForSale);
                String local_stockLocation2 = local_query.isNull(local_stockLocation) ? null : local_query.getString(local_stockLocation);
                Integer local_lowStockLevel2 = local_query.isNull(local_lowStockLevel) ? null : Integer.valueOf(local_query.getInt(local_lowStockLevel));
                // SQLite has no boolean type, so lowStockAlert is stored as an integer and any
                // non-zero value reads as true: 1 gives true and 0 gives false.
                boolean local_lowStockAlert2 = local_query.getInt(local_lowStockAlert) != 0;
                Long local_availabilityDate2 = local_query.isNull(local_availabilityDate) ? null : Long.valueOf(local_query.getLong(local_availabilityDate));
                int local_defaultOutOfStock2 = local_query.getInt(local_defaultOutOfStock);
                int local_outOfStock2 = local_query.getInt(local_outOfStock);
                int local_defaultPackStockType2 = local_query.getInt(local_defaultPackStockType);
                int local_packStockType2 = local_query.getInt(local_packStockType);
                // Both labels come from the LEFT JOIN, so they are null whenever no language row
                // matched, even when the stock data is present.
                String local_labelInStock2 = local_query.isNull(local_labelInStock) ? null : local_query.getString(local_labelInStock);
                String local_labelOutOfStock2 = local_query.isNull(local_labelOutOfStock) ? null : local_query.getString(local_labelOutOfStock);
                // The argument order differs from the SELECT order: stock fields and labels come
                // first, then the download fields. The ProductQuantitySettings constructor's
                // parameter order is what decides it.
                local_result = new ProductQuantitySettings(local_quantity2, local_minQuantityForSale2, local_stockLocation2, local_lowStockLevel2, local_lowStockAlert2, local_labelInStock2, local_labelOutOfStock2, local_availabilityDate2, local_defaultOutOfStock2, local_outOfStock2, local_defaultPackStockType2, local_packStockType2, local_downloadId2, local_filename2, local_displayFilename2, local_fileSize2, local_mime2, local_expirationDate2, local_downloadsNumber2, local_daysNumber2);
            }
            return local_result;
        } finally {
            local_query.close();
            local_statement.release();
        }
    }

    /**
     * Passes the database to the base class and builds the three adapters once. Each adapter pairs
     * a SQL string with a bind method that fills its placeholders from one entity.
     */
    public ProductQuantitySettingsDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        database = appDatabase;
        // Insert adapter: bind fills placeholders 1 to 11 in the same column order as the INSERT
        // column list.
        insertAdapter = new EntityInsertionAdapter<DbProductQuantitySettings>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement local_supportSQLiteStatement, DbProductQuantitySettings obj) {
                DbProductQuantitySettings local_dbProductQuantitySettings = (DbProductQuantitySettings) obj;
                String str = local_dbProductQuantitySettings.connectionId;
                // Null fields are bound with bindNull because bindString and bindLong do not
                // accept null. The same pattern repeats for every nullable column below.
                if (str == null) {
                    local_supportSQLiteStatement.bindNull(1);
                } else {
                    local_supportSQLiteStatement.bindString(1, str);
                }
                // productId is a primitive long, so it is bound with no null check.
                local_supportSQLiteStatement.bindLong(2, local_dbProductQuantitySettings.productId);
                Long l = local_dbProductQuantitySettings.downloadId;
                if (l == null) {
                    local_supportSQLiteStatement.bindNull(3);
                } else {
                    local_supportSQLiteStatement.bindLong(3, l);
                }
                String str2 = local_dbProductQuantitySettings.filename;
                if (str2 == null) {
                    local_supportSQLiteStatement.bindNull(4);
                } else {
                    local_supportSQLiteStatement.bindString(4, str2);
                }
                String str3 = local_dbProductQuantitySettings.displayFilename;
                if (str3 == null) {
                    local_supportSQLiteStatement.bindNull(5);
                } else {
                    local_supportSQLiteStatement.bindString(5, str3);
                }
                Long l2 = local_dbProductQuantitySettings.fileSize;
                if (l2 == null) {
                    local_supportSQLiteStatement.bindNull(6);
                } else {
                    local_supportSQLiteStatement.bindLong(6, l2);
                }
                String str4 = local_dbProductQuantitySettings.mime;
                if (str4 == null) {
                    local_supportSQLiteStatement.bindNull(7);
                } else {
                    local_supportSQLiteStatement.bindString(7, str4);
                }
                Long l3 = local_dbProductQuantitySettings.expirationDate;
                if (l3 == null) {
                    local_supportSQLiteStatement.bindNull(8);
                } else {
                    local_supportSQLiteStatement.bindLong(8, l3);
                }
                Integer num = local_dbProductQuantitySettings.downloadsNumber;
                if (num == null) {
                    local_supportSQLiteStatement.bindNull(9);
                } else {
                    // Integer fields are widened to long because integer values are bound only
                    // through bindLong.
                    local_supportSQLiteStatement.bindLong(9, num.intValue());
                }
                Integer num2 = local_dbProductQuantitySettings.daysNumber;
                if (num2 == null) {
                    local_supportSQLiteStatement.bindNull(10);
                } else {
                    local_supportSQLiteStatement.bindLong(10, num2.intValue());
                }
                // id goes to the last placeholder, which the SQL wraps in nullif(?, 0).
                local_supportSQLiteStatement.bindLong(11, local_dbProductQuantitySettings.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, so an entity that has no id yet
                // is inserted without an explicit key value. OR REPLACE makes a row with a
                // conflicting key get replaced.
                return "INSERT OR REPLACE INTO `DbProductQuantitySettings` (`connectionId`,`productId`,`downloadId`,`filename`,`displayFilename`,`fileSize`,`mime`,`expirationDate`,`downloadsNumber`,`daysNumber`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        // Delete adapter: binds only the entity's id into the single placeholder.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettings>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement local_supportSQLiteStatement, DbProductQuantitySettings obj) {
                local_supportSQLiteStatement.bindLong(1, ((DbProductQuantitySettings) obj).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductQuantitySettings` WHERE `id` = ?";
            }
        };
        // Update adapter: fills placeholders 1 to 11 with the new column values in the same order
        // as the insert adapter, and placeholder 12 with the id for the WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettings>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement local_supportSQLiteStatement, DbProductQuantitySettings obj) {
                DbProductQuantitySettings local_dbProductQuantitySettings = (DbProductQuantitySettings) obj;
                String str = local_dbProductQuantitySettings.connectionId;
                if (str == null) {
                    local_supportSQLiteStatement.bindNull(1);
                } else {
                    local_supportSQLiteStatement.bindString(1, str);
                }
                local_supportSQLiteStatement.bindLong(2, local_dbProductQuantitySettings.productId);
                Long l = local_dbProductQuantitySettings.downloadId;
                if (l == null) {
                    local_supportSQLiteStatement.bindNull(3);
                } else {
                    local_supportSQLiteStatement.bindLong(3, l);
                }
                String str2 = local_dbProductQuantitySettings.filename;
                if (str2 == null) {
                    local_supportSQLiteStatement.bindNull(4);
                } else {
                    local_supportSQLiteStatement.bindString(4, str2);
                }
                String str3 = local_dbProductQuantitySettings.displayFilename;
                if (str3 == null) {
                    local_supportSQLiteStatement.bindNull(5);
                } else {
                    local_supportSQLiteStatement.bindString(5, str3);
                }
                Long l2 = local_dbProductQuantitySettings.fileSize;
                if (l2 == null) {
                    local_supportSQLiteStatement.bindNull(6);
                } else {
                    local_supportSQLiteStatement.bindLong(6, l2);
                }
                String str4 = local_dbProductQuantitySettings.mime;
                if (str4 == null) {
                    local_supportSQLiteStatement.bindNull(7);
                } else {
                    local_supportSQLiteStatement.bindString(7, str4);
                }
                Long l3 = local_dbProductQuantitySettings.expirationDate;
                if (l3 == null) {
                    local_supportSQLiteStatement.bindNull(8);
                } else {
                    local_supportSQLiteStatement.bindLong(8, l3);
                }
                Integer num = local_dbProductQuantitySettings.downloadsNumber;
                if (num == null) {
                    local_supportSQLiteStatement.bindNull(9);
                } else {
                    local_supportSQLiteStatement.bindLong(9, num.intValue());
                }
                Integer num2 = local_dbProductQuantitySettings.daysNumber;
                if (num2 == null) {
                    local_supportSQLiteStatement.bindNull(10);
                } else {
                    local_supportSQLiteStatement.bindLong(10, num2.intValue());
                }
                // Placeholder 11 writes the id back unchanged and placeholder 12 selects the row,
                // so an update never moves a row to a different id.
                local_supportSQLiteStatement.bindLong(11, local_dbProductQuantitySettings.id);
                local_supportSQLiteStatement.bindLong(12, local_dbProductQuantitySettings.id);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, if the new values violate a uniqueness constraint, SQLite
                // deletes the conflicting row and the update goes ahead instead of failing.
                return "UPDATE OR REPLACE `DbProductQuantitySettings` SET `connectionId` = ?,`productId` = ?,`downloadId` = ?,`filename` = ?,`displayFilename` = ?,`fileSize` = ?,`mime` = ?,`expirationDate` = ?,`downloadsNumber` = ?,`daysNumber` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }
}
