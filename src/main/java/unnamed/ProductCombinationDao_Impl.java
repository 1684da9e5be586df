/*
 * Reads and writes product combination rows in SQLite through Room for one connection at a time.
 * The constructor builds three entity adapters and three shared statements once, and the write
 * methods reuse them inside their own transactions. Each read method binds its arguments into a
 * pooled query and walks the cursor to build entity or summary objects. It then closes the cursor
 * and releases the query in a finally block. The isDeleting flag is stored as integer 1 or 0 and
 * read back as true for any nonzero value.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Implements the abstract DAO over one RoomDatabase. Every public method calls
 * assertNotSuspendingTransaction before touching the database, so a call from a context Room
 * disallows fails before any statement runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCombinationDao_Impl extends ProductCombinationDao {
    // Single database handle used for every query and transaction. The same object is passed to
    // the superclass and to each adapter and statement built in the constructor.
    public final RoomDatabase __db;

    // Binds all eleven entity columns into the INSERT OR REPLACE below. Both insert and insertAll
    // use it, so a change to the column list must keep the bind indices in step.
    public final EntityInsertionAdapter<DbProductCombination> __insertionAdapterOfDbProductCombination;

    // Deletes by the `id` column only, so only each entity's rowId matters here and its other
    // fields are ignored.
    public final EntityDeletionOrUpdateAdapter<DbProductCombination> __deletionAdapterOfDbProductCombination;

    // Rewrites every column of the row whose id equals the entity's rowId. Both update and
    // updateAll use it.
    public final EntityDeletionOrUpdateAdapter<DbProductCombination> __updateAdapterOfDbProductCombination;

    // Reused delete statement keyed on connection and product. Callers must pair each acquire with
    // a release so the next caller can reuse it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

    // Reused delete statement keyed on connection and combination. The product id plays no part in
    // it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCombination;

    // Reused statement that changes only the isDeleting flag, leaving every other column as it is.
    public final SharedSQLiteStatement __preparedStmtOfSetDeleting;

    // Creates each adapter and shared statement once. The createQuery bodies supply the SQL only
    // when a statement is first compiled, so building the DAO runs no SQL.
    public ProductCombinationDao_Impl(AppDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfDbProductCombination = new EntityInsertionAdapter<DbProductCombination>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list exactly, with id last. nullif(?, 0) binds a
                // rowId of 0 as NULL, so an entity that has no id yet is not written with id 0. OR
                // REPLACE makes a row that clashes on a unique key replace the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `DbProductCombination` (`connectionId`,`productId`,`combinationId`,`name`,`reference`,`ean13`,`isbn`,`upc`,`location`,`isDeleting`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombination value) {
                // Bind indices are 1-based and match the column list. Each nullable String takes
                // bindNull when it is null and bindString otherwise, while the primitive longs are
                // bound directly.
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.productId);
                stmt.bindLong(3, value.combinationId);
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.reference == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.reference);
                }
                if (value.ean13 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.ean13);
                }
                if (value.isbn == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.isbn);
                }
                if (value.upc == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.upc);
                }
                if (value.location == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.location);
                }
                final int _tmp;
                // Stores the boolean as 1 or 0, the same encoding that the read methods decode
                // with != 0.
                _tmp = value.isDeleting ? 1 : 0;
                stmt.bindLong(10, _tmp);
                // rowId fills the nullif placeholder. For example, rowId 0 is stored as NULL and
                // rowId 42 is stored as 42.
                stmt.bindLong(11, value.rowId);
            }
        };
        this.__deletionAdapterOfDbProductCombination = new EntityDeletionOrUpdateAdapter<DbProductCombination>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductCombination` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombination value) {
                // The only bound value, matching the single placeholder in the DELETE.
                stmt.bindLong(1, value.rowId);
            }
        };
        this.__updateAdapterOfDbProductCombination = new EntityDeletionOrUpdateAdapter<DbProductCombination>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders: eleven for the SET list, then one for the WHERE id. OR
                // REPLACE means a unique-key clash during the update replaces the clashing row.
                return "UPDATE OR REPLACE `DbProductCombination` SET `connectionId` = ?,`productId` = ?,`combinationId` = ?,`name` = ?,`reference` = ?,`ean13` = ?,`isbn` = ?,`upc` = ?,`location` = ?,`isDeleting` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombination value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.productId);
                stmt.bindLong(3, value.combinationId);
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.reference == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.reference);
                }
                if (value.ean13 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.ean13);
                }
                if (value.isbn == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.isbn);
                }
                if (value.upc == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.upc);
                }
                if (value.location == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.location);
                }
                final int _tmp;
                _tmp = value.isDeleting ? 1 : 0;
                stmt.bindLong(10, _tmp);
                // rowId is bound twice. Position 11 sets id to its current value and position 12
                // selects the row, so this adapter never changes an id. An entity whose rowId
                // matches no row updates nothing.
                stmt.bindLong(11, value.rowId);
                stmt.bindLong(12, value.rowId);
            }
        };
        this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is connectionId and placeholder 2 is productId, the same order
                // deleteByProduct binds them in.
                final String _query = "DELETE FROM DbProductCombination WHERE connectionId =? AND productId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByCombination = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every combination row with this connection and combination id, whatever
                // product it belongs to.
                final String _query = "\n"
                        + "        DELETE FROM DbProductCombination \n"
                        + "        WHERE connectionId = ? AND combinationId = ?\n"
                        + "    ";
                return _query;
            }
        };
        this.__preparedStmtOfSetDeleting = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are the flag, then connectionId, then combinationId, the order
                // setDeleting binds them in.
                final String _query = "\n"
                        + "        UPDATE DbProductCombination\n"
                        + "        SET isDeleting = ?\n"
                        + "        WHERE connectionId = ? AND combinationId = ?\n"
                        + "    ";
                return _query;
            }
        };
    }

    // Wraps a single insert in a transaction. insertAndReturnId gives the row id of the written
    // row. If it throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    @Override
    public long insert(final DbProductCombination item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfDbProductCombination.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed, which is 0 when no row has the entity's rowId. The
    // transaction rolls back if the adapter throws.
    @Override
    public int update(final DbProductCombination item) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for one entity and returns its affected-row count, which is
            // added to the zero start.
            _total += __updateAdapterOfDbProductCombination.handle(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes all combinations of one product in one connection and returns how many rows were
    // removed. Arguments are bound before the transaction opens, and the finally block ends the
    // transaction before releasing the statement, even on failure.
    @Override
    public int deleteByProduct(final String connectionId, final long productId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. Its bindings are set afresh here on
        // every call, so values from an earlier call never carry over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // give the shared statement back
            __preparedStmtOfDeleteByProduct.release(_stmt);
        }
    }

    @Override
    public int deleteByCombination(final String connectionId, final long combinationId) {
        // Same flow as deleteByProduct, with the combination id in the second placeholder.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCombination.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, combinationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // give the shared statement back
            __preparedStmtOfDeleteByCombination.release(_stmt);
        }
    }

    // Marks or unmarks one combination as being deleted. The affected-row count from
    // executeUpdateDelete is discarded, so a call that matches no row passes silently.
    @Override
    public void setDeleting(final String connectionId, final long combinationId,
            final boolean isDeleting) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeleting.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true becomes 1 and false becomes 0, the encoding the list queries read back from
        // c.isDeleting.
        _tmp = isDeleting ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, combinationId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // give the shared statement back
            __preparedStmtOfSetDeleting.release(_stmt);
        }
    }

    // Deletes the whole list in one transaction. handleMultiple returns the summed per-entity
    // counts, so either all deletes commit or none do. An empty list returns 0.
    @Override
    public int deleteAll(final List<? extends DbProductCombination> items) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfDbProductCombination.handleMultiple(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction and returns the row ids in the same order as the
    // input items. An empty list gives an empty id list.
    @Override
    public List<Long> insertAll(final List<? extends DbProductCombination> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfDbProductCombination.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Updates every entity in one transaction and returns the total number of rows changed.
    // Entities whose rowId matches no row add 0.
    @Override
    public int updateAll(final List<? extends DbProductCombination> items) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfDbProductCombination.handleMultiple(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Looks up one full combination row by connection and combination id, returning null when no
    // row matches.
    @Override
    public DbProductCombination getCombination(final String connectionId,
            final long combinationId) {
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductCombination\n"
                + "        WHERE connectionId = ? AND combinationId = ?\n"
                + "    ";
        // Takes a pooled query object sized for two arguments. The count must equal the number of
        // ? in the SQL, and release in the finally block returns the object to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, combinationId);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once before reading, so the column order of
            // SELECT * does not matter. A missing column throws here before any row is read.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
            final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
            final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfIsDeleting = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleting");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final DbProductCombination _result;
            // Only the first matching row is read; any further matches are ignored, and no match
            // yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final long _tmpCombinationId;
                _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpReference;
                if (_cursor.isNull(_cursorIndexOfReference)) {
                    _tmpReference = null;
                } else {
                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                }
                final String _tmpEan13;
                if (_cursor.isNull(_cursorIndexOfEan13)) {
                    _tmpEan13 = null;
                } else {
                    _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
                }
                final String _tmpIsbn;
                if (_cursor.isNull(_cursorIndexOfIsbn)) {
                    _tmpIsbn = null;
                } else {
                    _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
                }
                final String _tmpUpc;
                if (_cursor.isNull(_cursorIndexOfUpc)) {
                    _tmpUpc = null;
                } else {
                    _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final boolean _tmpIsDeleting;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleting);
                // Any nonzero stored value reads as true, so both 1 and, say, 2 give true.
                _tmpIsDeleting = _tmp != 0;
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // Constructor arguments follow the entity's column order, with the row id last.
                _result = new DbProductCombination(_tmpConnectionId,_tmpProductId,_tmpCombinationId,_tmpName,_tmpReference,_tmpEan13,_tmpIsbn,_tmpUpc,_tmpLocation,_tmpIsDeleting,_tmpRowId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released. Both steps run even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Builds one detail view of a combination by combining its own row with per-shop data, the
    // shop's weight unit, the shop's default currency symbol and a connection row. Returns null
    // when the combination itself is not found.
    @Override
    public CombinationDetails getCombinationDetails(final String connectionId, final long shopId,
            final long combinationId) {
        // The combination row c is filtered by the WHERE clause. cs is matched on the shop and
        // combination id arguments, s on the shop id, cur on the shop's default currency and con
        // on an id equal to the connection id. Every join is a LEFT JOIN, so a missing shop,
        // currency or connection row leaves those columns NULL instead of dropping the
        // combination.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            c.combinationId,\n"
                + "            c.name,\n"
                + "            c.reference,\n"
                + "            c.location,\n"
                + "            c.ean13,\n"
                + "            c.isbn,\n"
                + "            c.upc,\n"
                + "            cs.isDefault,\n"
                + "            cs.defaultOnCombination,\n"
                + "            cs.quantity,\n"
                + "            cs.minQuantity,\n"
                + "            cs.availableDate,\n"
                + "            cs.wholesalePrice,\n"
                + "            cs.priceImpact,\n"
                + "            cs.unitPriceImpact,\n"
                + "            cs.weightImpact,\n"
                + "            cs.lowStockAlert,\n"
                + "            cs.lowStockThreshold,\n"
                + "            s.weightUnit,\n"
                + "            cur.symbol AS currencySymbol,\n"
                + "            con.cartVersion\n"
                + "        FROM DbProductCombination c\n"
                + "        LEFT JOIN DbProductCombinationToShop cs ON cs.connectionId = ?\n"
                + "            AND cs.shopId = ? AND cs.combinationId = ?\n"
                + "        LEFT JOIN DbShop s ON s.connectionId = ? AND s.shopId = ?\n"
                + "        LEFT JOIN DbCurrency cur ON cur.connectionId = ? \n"
                + "            AND cur.currencyId = s.defaultCurrencyId\n"
                + "        LEFT JOIN DbConnection con ON con.id = ?\n"
                + "        WHERE c.connectionId = ? AND c.combinationId = ?\n"
                + "    ";
        // Nine arguments in placeholder order: cs takes 1 to 3, s takes 4 and 5, cur takes 6, con
        // takes 7, and the WHERE clause takes 8 and 9.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, combinationId);
        _argIndex = 4;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 6;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 7;
        // Placeholder 7 is con.id, and it is bound with the connectionId string.
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 8;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 9;
        _statement.bindLong(_argIndex, combinationId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
            final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
            final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfDefaultOnCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOnCombination");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
            final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
            final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "priceImpact");
            final int _cursorIndexOfUnitPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceImpact");
            final int _cursorIndexOfWeightImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightImpact");
            final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
            final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
            final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVersion");
            final CombinationDetails _result;
            // Only the first row is read. Because the joins on s and cur are not tied to c, extra
            // matching rows in those tables could give several rows, and all but the first are
            // ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpCombinationId;
                _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // The reference column fills the constructor argument named code; the SQL keeps
                // the name reference.
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfReference)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfReference);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEan13;
                if (_cursor.isNull(_cursorIndexOfEan13)) {
                    _tmpEan13 = null;
                } else {
                    _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
                }
                final String _tmpIsbn;
                if (_cursor.isNull(_cursorIndexOfIsbn)) {
                    _tmpIsbn = null;
                } else {
                    _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
                }
                final String _tmpUpc;
                if (_cursor.isNull(_cursorIndexOfUpc)) {
                    _tmpUpc = null;
                } else {
                    _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
                }
                // isDefault and defaultOnCombination are decoded like isDeleting, with nonzero
                // meaning true.
                final boolean _tmpDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpDefault = _tmp != 0;
                final boolean _tmpCombinationForDefaultProduct;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultOnCombination);
                _tmpCombinationForDefaultProduct = _tmp_1 != 0;
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final int _tmpMinQuantity;
                _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
                // availableDate is kept as a nullable Long, so a missing date, including one
                // caused by the LEFT JOIN finding no shop row, stays null instead of becoming 0.
                final Long _tmpDbAvailableDate;
                if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
                    _tmpDbAvailableDate = null;
                } else {
                    _tmpDbAvailableDate = _cursor.getLong(_cursorIndexOfAvailableDate);
                }
                // The price and weight impacts are read with getFloat, so they come back with
                // float precision.
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final float _tmpPriceImpact;
                _tmpPriceImpact = _cursor.getFloat(_cursorIndexOfPriceImpact);
                final float _tmpUnitPriceImpact;
                _tmpUnitPriceImpact = _cursor.getFloat(_cursorIndexOfUnitPriceImpact);
                final float _tmpWeightImpact;
                _tmpWeightImpact = _cursor.getFloat(_cursorIndexOfWeightImpact);
                final boolean _tmpLowStockAlert;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLowStockAlert);
                _tmpLowStockAlert = _tmp_2 != 0;
                final int _tmpLowStockThreshold;
                _tmpLowStockThreshold = _cursor.getInt(_cursorIndexOfLowStockThreshold);
                final String _tmpWeightUnit;
                if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
                    _tmpWeightUnit = null;
                } else {
                    _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
                }
                final String _tmpCurrencySymbol;
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                    _tmpCurrencySymbol = null;
                } else {
                    _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                final String _tmpCartVersion;
                if (_cursor.isNull(_cursorIndexOfCartVersion)) {
                    _tmpCartVersion = null;
                } else {
                    _tmpCartVersion = _cursor.getString(_cursorIndexOfCartVersion);
                }
                // Argument order differs from the SELECT order: location comes after the code, and
                // weightUnit, currencySymbol and cartVersion come last.
                _result = new CombinationDetails(_tmpCombinationId,_tmpName,_tmpCode,_tmpLocation,_tmpEan13,_tmpIsbn,_tmpUpc,_tmpDefault,_tmpCombinationForDefaultProduct,_tmpQuantity,_tmpMinQuantity,_tmpDbAvailableDate,_tmpWholesalePrice,_tmpPriceImpact,_tmpUnitPriceImpact,_tmpWeightImpact,_tmpLowStockAlert,_tmpLowStockThreshold,_tmpWeightUnit,_tmpCurrencySymbol,_tmpCartVersion);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the combinations of one product in one connection. COUNT(c.combinationId) counts only
    // rows whose combinationId is not NULL, so three such rows return 3.
    @Override
    public int getCombinationCount(final String connectionId, final long productId) {
        final String _sql = "\n"
                + "        SELECT COUNT(c.combinationId) \n"
                + "        FROM DbProductCombination c \n"
                + "        WHERE c.connectionId = ? AND c.productId = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate COUNT always returns exactly one row, so the 0 in the else branch is
            // only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts combinations of the product that have a per-shop row for the given shop. The INNER
    // JOIN drops combinations with no such row, and no isDefault column is checked. For example, a
    // combination with shop data only in shop 1 counts for shopId 1 and not for shopId 2.
    @Override
    public int getDefaultCombinationCount(final String connectionId, final long shopId,
            final long productId) {
        final String _sql = "\n"
                + "        SELECT COUNT(c.combinationId) \n"
                + "        FROM DbProductCombination c \n"
                + "        INNER JOIN DbProductCombinationToShop cs ON cs.connectionId = ? \n"
                + "            AND cs.shopId = ? AND cs.combinationId = c.combinationId \n"
                + "        WHERE c.connectionId = ? AND c.productId = ?\n"
                + "    ";
        // Four arguments: connectionId and shopId for the join, then connectionId and productId
        // for the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one page of a product's combinations with the quantity and final price from the shop
    // flagged isDefault = 1, which the query looks up itself. No shop id is passed in.
    @Override
    public List<ProductCombinationInList> getCombinationsForDefaultShop(final String connectionId,
            final long productId, final int limit, final int offset) {
        // Each combination's image is the lowest-position image linked to it through
        // DbProductCombinationToImage. If it has none, IFNULL falls back to the product's cover
        // image for the default shop. Because cs is a LEFT JOIN, combinations with no default-shop
        // data still appear, with NULL quantity and finalPrice.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            c.combinationId, \n"
                + "            c.name, \n"
                + "            cs.quantity, \n"
                + "            cs.finalPrice,\n"
                + "            c.isDeleting,\n"
                + "            IFNULL(\n"
                + "                (SELECT pi.imageUrl\n"
                + "\t\t\t\tFROM DbProductEditImage pi\n"
                + "\t\t\t\tINNER JOIN DbProductCombinationToImage ci ON ci.connectionId = ? \n"
                + "                    AND ci.productId = ? AND ci.combinationId = c.combinationId \n"
                + "                    AND ci.imageId = pi.imageId\n"
                + "\t\t\t\tORDER BY pi.position ASC\n"
                + "\t\t\t\tLIMIT 1)\n"
                + "            , pi.imageUrl) as imageUrl\n"
                + "        FROM DbProductCombination c\n"
                + "        LEFT JOIN DbShop s ON s.connectionId = ? AND s.isDefault = 1\n"
                + "        LEFT JOIN DbProductCombinationToShop cs ON cs.connectionId = ? \n"
                + "            AND cs.shopId = s.shopId AND cs.productId = ?\n"
                + "            AND cs.combinationId = c.combinationId\n"
                + "        LEFT JOIN DbProductEditImageToShop pis ON pis.connectionId = ?\n"
                + "            AND pis.productId = ? AND pis.shopId = s.shopId AND pis.cover = 1\n"
                + "        LEFT JOIN DbProductEditImage pi ON pi.connectionId = ? \n"
                + "            AND pi.productId = ? AND pi.imageId = pis.imageId\n"
                + "        WHERE c.connectionId = ? AND c.productId = ?\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        // Thirteen arguments. Placeholders 1 to 11 alternate connectionId and productId, except
        // placeholders 3 and 4, which are both connectionId because the DbShop join needs no
        // product. Placeholders 12 and 13 are the paging values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 3;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 4;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 6;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 7;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 8;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 9;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 10;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 11;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 12;
        // In SQLite's LIMIT a, b form, a is the offset and b is the row count, so offset is bound
        // before limit. For example, limit 20 with offset 40 returns rows 41 to 60. The outer
        // query has no ORDER BY, so pages follow the database's row order.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 13;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "finalPrice");
            final int _cursorIndexOfIsDeleting = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleting");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            // The list is presized to the cursor's row count.
            final List<ProductCombinationInList> _result = new ArrayList<ProductCombinationInList>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once. An empty
            // result gives an empty list, never null.
            while (_cursor.moveToNext()) {
                final ProductCombinationInList _item;
                final long _tmpCombinationId;
                _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                // finalPrice is read as a String, not a number, and stays null when the shop join
                // found no row.
                final String _tmpFinalPrice;
                if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
                    _tmpFinalPrice = null;
                } else {
                    _tmpFinalPrice = _cursor.getString(_cursorIndexOfFinalPrice);
                }
                final boolean _tmpIsDeleting;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleting);
                _tmpIsDeleting = _tmp != 0;
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                // Argument order differs from the SELECT: finalPrice comes before quantity, and
                // imageUrl comes before isDeleting.
                _item = new ProductCombinationInList(_tmpCombinationId,_tmpName,_tmpFinalPrice,_tmpQuantity,_tmpImage,_tmpIsDeleting);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same paging and image logic as getCombinationsForDefaultShop, but for an explicit shop id.
    // The join on DbProductCombinationToShop is INNER here, so combinations without data for that
    // shop are left out of the page.
    @Override
    public List<ProductCombinationInList> getCombinationsForShop(final String connectionId,
            final long shopId, final long productId, final int limit, final int offset) {
        // Differences from the default-shop query: cs and pis use the shopId argument directly,
        // and there is no DbShop join.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            c.combinationId, \n"
                + "            c.name, \n"
                + "            cs.quantity, \n"
                + "            cs.finalPrice,\n"
                + "            c.isDeleting,\n"
                + "\n"
                + "            IFNULL(\n"
                + "                (SELECT pi.imageUrl\n"
                + "\t\t\t\tFROM DbProductEditImage pi\n"
                + "\t\t\t\tINNER JOIN DbProductCombinationToImage ci ON ci.connectionId = ? \n"
                + "                    AND ci.productId = ? AND ci.combinationId = c.combinationId \n"
                + "                    AND ci.imageId = pi.imageId\n"
                + "\t\t\t\tORDER BY pi.position ASC\n"
                + "\t\t\t\tLIMIT 1)\n"
                + "            , pi.imageUrl) as imageUrl\n"
                + "        FROM DbProductCombination c\n"
                + "        INNER JOIN DbProductCombinationToShop cs ON cs.connectionId = ? \n"
                + "            AND cs.shopId = ? AND cs.productId = ? \n"
                + "            AND cs.combinationId = c.combinationId\n"
                + "        LEFT JOIN DbProductEditImageToShop pis ON pis.connectionId = ?\n"
                + "            AND pis.productId = ? AND pis.shopId = ? AND pis.cover = 1\n"
                + "        LEFT JOIN DbProductEditImage pi ON pi.connectionId = ? \n"
                + "            AND pi.productId = ? AND pi.imageId = pis.imageId\n"
                + "        WHERE c.connectionId = ? AND c.productId = ?\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        // Fourteen arguments. Placeholders 4 and 8 take shopId, the others up to 12 alternate
        // connectionId and productId, and 13 and 14 are the offset and the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 3;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 6;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 7;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 8;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 9;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 10;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 11;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 12;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 13;
        // Offset is bound first and limit second, matching SQLite's LIMIT offset, count.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 14;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "finalPrice");
            final int _cursorIndexOfIsDeleting = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleting");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            // The list is presized to the row count, so a page of 20 rows allocates room for 20
            // items.
            final List<ProductCombinationInList> _result = new ArrayList<ProductCombinationInList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProductCombinationInList _item;
                final long _tmpCombinationId;
                _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final String _tmpFinalPrice;
                if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
                    _tmpFinalPrice = null;
                } else {
                    _tmpFinalPrice = _cursor.getString(_cursorIndexOfFinalPrice);
                }
                final boolean _tmpIsDeleting;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleting);
                _tmpIsDeleting = _tmp != 0;
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                // Uses the same constructor argument order as the default-shop query, so both list
                // queries build identical item shapes.
                _item = new ProductCombinationInList(_tmpCombinationId,_tmpName,_tmpFinalPrice,_tmpQuantity,_tmpImage,_tmpIsDeleting);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
