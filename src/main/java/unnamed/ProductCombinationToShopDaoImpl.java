/*
 * Room data-access code for the DbProductCombinationToShop table, built on one RoomDatabase. The
 * constructor prepares four reusable statements: an insert-or-replace, a delete by id, an
 * update-or-replace by id, and a delete by connectionId, shopId and combinationId. Each write
 * method checks it is not inside a suspending transaction, opens a transaction, runs one of those
 * statements, marks success and ends the transaction in finally, so a failure part-way through a
 * list rolls back the whole list. The two read methods bind their keys into a pooled query, map
 * cursor rows column by column into entities, and close the cursor and release the query in
 * finally.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class ProductCombinationToShopDaoImpl extends ProductCombinationToShopDao{
    /**
     * Shared by every adapter and method here; all transactions and queries go through it.
     */
    public final RoomDatabase database20;

    /**
     * Holds one statement that Room reuses across insert calls.
     */
    public final EntityInsertionAdapter<DbProductCombinationToShop> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductCombinationToShop> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductCombinationToShop> updateAdapter;

    /**
     * Used only by countCombinations; acquire and release bracket each use.
     */
    public final SharedSQLiteStatement deleteByKeyQuery;

    /**
     * super receives the same database, and each adapter and statement below is bound to it; each
     * holds its SQL and is compiled by Room when first acquired.
     */
    public ProductCombinationToShopDaoImpl(final AppDatabase database) {
        super(database);
        this.database20 = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductCombinationToShop>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a key conflict replace the old row; nullif(?, 0) turns a
                // rowId of 0 into NULL for id, so when id is an INTEGER PRIMARY KEY SQLite assigns
                // a new one. For example, rowId 0 inserts a fresh row while rowId 42 overwrites
                // row 42.
                return "INSERT OR REPLACE INTO `DbProductCombinationToShop` (`connectionId`,`productId`,`combinationId`,`shopId`,`isDefault`,`defaultOnCombination`,`quantity`,`minQuantity`,`availableDate`,`wholesalePrice`,`priceImpact`,`unitPriceImpact`,`weightImpact`,`finalPrice`,`lowStockThreshold`,`lowStockAlert`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombinationToShop entity) {
                // connectionId, availableDate and finalPrice are the only nullable fields, so only
                // they get a bindNull branch; the others are primitives.
                if (entity.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.connectionId);
                }
                stmt.bindLong(2, entity.productId);
                stmt.bindLong(3, entity.combinationId);
                stmt.bindLong(4, entity.shopId);
                // Booleans are stored as 1 or 0, and the queries below read any non-zero value
                // back as true.
                final int _tmp = entity.isDefault ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = entity.defaultOnCombination ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, entity.quantity);
                stmt.bindLong(8, entity.minQuantity);
                if (entity.availableDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.availableDate);
                }
                // The four float fields are widened to double for binding and narrowed back with
                // getFloat when read.
                stmt.bindDouble(10, entity.wholesalePrice);
                stmt.bindDouble(11, entity.priceImpact);
                stmt.bindDouble(12, entity.unitPriceImpact);
                stmt.bindDouble(13, entity.weightImpact);
                if (entity.finalPrice == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.finalPrice);
                }
                stmt.bindLong(15, entity.lowStockThreshold);
                final int _tmp_2 = entity.lowStockAlert ? 1 : 0;
                stmt.bindLong(16, _tmp_2);
                // Slot 17 feeds the nullif in the query, so the raw rowId goes in even when it is
                // 0.
                stmt.bindLong(17, entity.rowId);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbProductCombinationToShop>(database) {
            @Override
            public String createQuery() {
                // Deletes match on id alone; an entity whose rowId matches no row counts zero in
                // the result.
                return "DELETE FROM `DbProductCombinationToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombinationToShop entity) {
                stmt.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductCombinationToShop>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten for the row whose id equals the entity's
                // rowId; OR REPLACE means a unique-constraint conflict from the new values removes
                // the conflicting row instead of failing.
                return "UPDATE OR REPLACE `DbProductCombinationToShop` SET `connectionId` = ?,`productId` = ?,`combinationId` = ?,`shopId` = ?,`isDefault` = ?,`defaultOnCombination` = ?,`quantity` = ?,`minQuantity` = ?,`availableDate` = ?,`wholesalePrice` = ?,`priceImpact` = ?,`unitPriceImpact` = ?,`weightImpact` = ?,`finalPrice` = ?,`lowStockThreshold` = ?,`lowStockAlert` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductCombinationToShop entity) {
                if (entity.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.connectionId);
                }
                stmt.bindLong(2, entity.productId);
                stmt.bindLong(3, entity.combinationId);
                stmt.bindLong(4, entity.shopId);
                final int _tmp = entity.isDefault ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = entity.defaultOnCombination ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, entity.quantity);
                stmt.bindLong(8, entity.minQuantity);
                if (entity.availableDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.availableDate);
                }
                stmt.bindDouble(10, entity.wholesalePrice);
                stmt.bindDouble(11, entity.priceImpact);
                stmt.bindDouble(12, entity.unitPriceImpact);
                stmt.bindDouble(13, entity.weightImpact);
                if (entity.finalPrice == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.finalPrice);
                }
                stmt.bindLong(15, entity.lowStockThreshold);
                final int _tmp_2 = entity.lowStockAlert ? 1 : 0;
                stmt.bindLong(16, _tmp_2);
                stmt.bindLong(17, entity.rowId);
                // Slot 17 sets id and slot 18 selects the row, both from rowId, so the id itself
                // never changes through this update.
                stmt.bindLong(18, entity.rowId);
            }
        };
        this.deleteByKeyQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every row matching all three keys; the surrounding whitespace in the
                // string is ignored by SQLite.
                final String _query = "\n"
                        + "        DELETE FROM DbProductCombinationToShop\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND combinationId =?\n"
                        + "    ";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insertAll(final List<? extends DbProductCombinationToShop> list) {
        // This is Room's guard that a blocking call is not made from inside a suspending
        // transaction; the same check opens every method here.
        this.database20.assertNotSuspendingTransaction();
        this.database20.beginTransaction();
        try {
            // Returns one id per entity, in list order.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database20.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if any insert
            // threw, the whole list is rolled back.
            this.database20.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<? extends DbProductCombinationToShop> list) {
        this.database20.assertNotSuspendingTransaction();
        this.database20.beginTransaction();
        try {
            int _result = 0;
            // handleMultiple sums the rows changed across the list; entities with no matching id
            // add zero, so the result can be below the list size.
            _result += this.updateAdapter.handleMultiple(list);
            this.database20.setTransactionSuccessful();
            return _result;
        } finally {
            this.database20.endTransaction();
        }
    }

    @Override
    public int update(final DbProductCombinationToShop entity) {
        this.database20.assertNotSuspendingTransaction();
        this.database20.beginTransaction();
        try {
            int _result = 0;
            // Returns the number of rows whose id equals rowId, which is zero when none exists.
            _result += this.updateAdapter.handle(entity);
            this.database20.setTransactionSuccessful();
            return _result;
        } finally {
            this.database20.endTransaction();
        }
    }

    @Override
    public int deleteAll(final List<? extends DbProductCombinationToShop> list) {
        this.database20.assertNotSuspendingTransaction();
        this.database20.beginTransaction();
        try {
            int _result = 0;
            // Returns the sum of rows removed; an empty list removes nothing and returns 0, still
            // inside a committed transaction.
            _result += this.deleteAdapter.handleMultiple(list);
            this.database20.setTransactionSuccessful();
            return _result;
        } finally {
            this.database20.endTransaction();
        }
    }

    @Override
    public int countCombinations(final String connectionId, final long shopId,
            final long combinationId) {
        this.database20.assertNotSuspendingTransaction();
        // Runs the shared delete statement for the three keys and returns how many rows it
        // removed; the statement is acquired before the transaction and released only after it
        // ends.
        final SupportSQLiteStatement _stmt = this.deleteByKeyQuery.acquire();
        int _argIndex = 1;
        // Arguments bind in the order of the placeholders: connectionId, shopId, combinationId.
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, combinationId);
        this.database20.beginTransaction();
        try {
            // executeUpdateDelete yields the affected row count, e.g. 2 when two rows share all
            // three keys.
            final int _result = _stmt.executeUpdateDelete();
            this.database20.setTransactionSuccessful();
            // The count is returned after the success mark; finally still ends the transaction and
            // releases the statement.
            return _result;
        } finally {
            this.database20.endTransaction();
            // unlock the shared statement so it can be acquired again
            this.deleteByKeyQuery.release(_stmt);
        }
    }

    @Override
    public DbProductCombinationToShop findCombination(final String connectionId, final long shopId,
            final long combinationId) {
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductCombinationToShop\n"
                + "        WHERE connectionId = ? AND shopId = ? AND combinationId = ?\n"
                + "    ";
        // Pooled query with room for three bound arguments; release in finally returns it to
        // Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, combinationId);
        this.database20.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database20, _statement, false, null);
        try {
            // Indexes are looked up by name once, before any row is read; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfDefaultOnCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOnCombination");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
            final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
            final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "priceImpact");
            final int _cursorIndexOfUnitPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceImpact");
            final int _cursorIndexOfWeightImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightImpact");
            final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "finalPrice");
            final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
            final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final DbProductCombinationToShop _result;
            // Only the first matching row is mapped, so if several rows share the keys the rest
            // are ignored; no row gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                // Only the three nullable columns are checked with isNull; the rest are read
                // straight into primitives.
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final long _tmpCombinationId;
                _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                final boolean _tmpDefaultOnCombination;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultOnCombination);
                _tmpDefaultOnCombination = _tmp_1 != 0;
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final int _tmpMinQuantity;
                _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
                final Long _tmpAvailableDate;
                // availableDate is read into a boxed Long, so a stored NULL stays null instead of
                // becoming a number.
                if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
                    _tmpAvailableDate = null;
                } else {
                    _tmpAvailableDate = _cursor.getLong(_cursorIndexOfAvailableDate);
                }
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final float _tmpPriceImpact;
                _tmpPriceImpact = _cursor.getFloat(_cursorIndexOfPriceImpact);
                final float _tmpUnitPriceImpact;
                _tmpUnitPriceImpact = _cursor.getFloat(_cursorIndexOfUnitPriceImpact);
                final float _tmpWeightImpact;
                _tmpWeightImpact = _cursor.getFloat(_cursorIndexOfWeightImpact);
                final String _tmpFinalPrice;
                // finalPrice is held as text, not as a number like the other price columns.
                if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
                    _tmpFinalPrice = null;
                } else {
                    _tmpFinalPrice = _cursor.getString(_cursorIndexOfFinalPrice);
                }
                final int _tmpLowStockThreshold;
                _tmpLowStockThreshold = _cursor.getInt(_cursorIndexOfLowStockThreshold);
                final boolean _tmpLowStockAlert;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLowStockAlert);
                _tmpLowStockAlert = _tmp_2 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfRowId);
                // Constructor arguments follow the same column order as the bind slots, with the
                // stored id last.
                _result = new DbProductCombinationToShop(_tmpConnectionId, _tmpProductId, _tmpCombinationId, _tmpShopId, _tmpIsDefault, _tmpDefaultOnCombination, _tmpQuantity, _tmpMinQuantity, _tmpAvailableDate, _tmpWholesalePrice, _tmpPriceImpact, _tmpUnitPriceImpact, _tmpWeightImpact, _tmpFinalPrice, _tmpLowStockThreshold, _tmpLowStockAlert, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when mapping throws, closing the cursor and returning the query to the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DbProductCombinationToShop> findCombinationsByShop(final String connectionId,
            final long combinationId) {
        // Matches every shopId for the given connection and combination; for example, a
        // combination stocked in three shops yields three entities.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductCombinationToShop\n"
                + "        WHERE connectionId = ? AND combinationId = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, combinationId);
        this.database20.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database20, _statement, false, null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfDefaultOnCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOnCombination");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
            final int _cursorIndexOfAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDate");
            final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "priceImpact");
            final int _cursorIndexOfUnitPriceImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPriceImpact");
            final int _cursorIndexOfWeightImpact = CursorUtil.getColumnIndexOrThrow(_cursor, "weightImpact");
            final int _cursorIndexOfFinalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "finalPrice");
            final int _cursorIndexOfLowStockThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockThreshold");
            final int _cursorIndexOfLowStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowStockAlert");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized to the cursor's row count; with no match the loop never runs and an empty
            // list, not null, is returned.
            final List<DbProductCombinationToShop> _result = new ArrayList<DbProductCombinationToShop>(_cursor.getCount());
            // moveToNext from the initial position before the first row visits each row exactly
            // once.
            while (_cursor.moveToNext()) {
                final DbProductCombinationToShop _item;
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
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                final boolean _tmpDefaultOnCombination;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultOnCombination);
                _tmpDefaultOnCombination = _tmp_1 != 0;
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                final int _tmpMinQuantity;
                _tmpMinQuantity = _cursor.getInt(_cursorIndexOfMinQuantity);
                final Long _tmpAvailableDate;
                if (_cursor.isNull(_cursorIndexOfAvailableDate)) {
                    _tmpAvailableDate = null;
                } else {
                    _tmpAvailableDate = _cursor.getLong(_cursorIndexOfAvailableDate);
                }
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final float _tmpPriceImpact;
                _tmpPriceImpact = _cursor.getFloat(_cursorIndexOfPriceImpact);
                final float _tmpUnitPriceImpact;
                _tmpUnitPriceImpact = _cursor.getFloat(_cursorIndexOfUnitPriceImpact);
                final float _tmpWeightImpact;
                _tmpWeightImpact = _cursor.getFloat(_cursorIndexOfWeightImpact);
                final String _tmpFinalPrice;
                if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
                    _tmpFinalPrice = null;
                } else {
                    _tmpFinalPrice = _cursor.getString(_cursorIndexOfFinalPrice);
                }
                final int _tmpLowStockThreshold;
                _tmpLowStockThreshold = _cursor.getInt(_cursorIndexOfLowStockThreshold);
                final boolean _tmpLowStockAlert;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLowStockAlert);
                _tmpLowStockAlert = _tmp_2 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfRowId);
                // Uses the same column-by-column mapping as findCombination, giving one entity per
                // row in cursor order.
                _item = new DbProductCombinationToShop(_tmpConnectionId, _tmpProductId, _tmpCombinationId, _tmpShopId, _tmpIsDefault, _tmpDefaultOnCombination, _tmpQuantity, _tmpMinQuantity, _tmpAvailableDate, _tmpWholesalePrice, _tmpPriceImpact, _tmpUnitPriceImpact, _tmpWeightImpact, _tmpFinalPrice, _tmpLowStockThreshold, _tmpLowStockAlert, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
