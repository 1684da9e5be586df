/*
 * Stores and reads per-shop product pricing rows through Room on the database given to the
 * constructor. The constructor prepares four statement holders: an insert-or-replace, a delete by
 * id, an update by id, and a shared update of specificPricesCount keyed by connection, shop and
 * product. Each write method runs its statement inside its own transaction. The read methods bind
 * connection, shop and product keys into pooled queries and map cursor columns by name, either
 * into entities or, for the summary, into a joined result that also carries a currency symbol.
 * Each cursor and each pooled or shared statement is released in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * An implementation of {@link ProductPricingSettingsToShopDao} for Room.
 */
public final class ShopPricingSettingsDaoImpl extends ProductPricingSettingsToShopDao {
    /**
     * Database that every method uses directly for transactions and queries, besides the adapters
     * built on it.
     */
    public final RoomDatabase database11;

    /**
     * Writes whole rows with INSERT OR REPLACE, so a row that clashes on a unique key replaces the
     * stored row instead of failing the batch.
     */
    public final EntityInsertionAdapter<DbProductPricingSettingsToShop> insertAdapter;

    /**
     * Deletes by id only; every other field of the passed entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductPricingSettingsToShop> deleteAdapter;

    /**
     * Rewrites every column of the row whose id equals the entity's rowId.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductPricingSettingsToShop> updateAdapter;

    /**
     * A single compiled UPDATE reused across calls through acquire and release; it changes
     * specificPricesCount and nothing else.
     */
    public final SharedSQLiteStatement specificPricesCountUpdater;

    public ShopPricingSettingsDaoImpl(final AppDatabase database) {
        super(database);
        this.database11 = database;
        insertAdapter = new EntityInsertionAdapter<DbProductPricingSettingsToShop>(database) {
            @Override
            public String createQuery() {
                // The 15 placeholders match bind positions 1 to 15 in column order. The last
                // placeholder wraps the id in nullif, so rowId 0 is written as NULL and rowId 7 as
                // 7; an entity with rowId 0 therefore carries no id of its own into the insert.
                return "INSERT OR REPLACE INTO `DbProductPricingSettingsToShop` (`connectionId`,`shopId`,`productId`,`price`,`taxRulesGroupId`,`onSale`,`pricePerUnit`,`unity`,`wholesalePrice`,`specificPricesCount`,`priority1`,`priority2`,`priority3`,`priority4`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductPricingSettingsToShop value) {
                // Nullable text columns go through bindNull when the field is null. The same
                // pattern repeats below for unity and the four priority columns.
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.shopId);
                stmt.bindLong(3, value.productId);
                // price, pricePerUnit and wholesalePrice are bound as doubles but read back with
                // getFloat, so stored values come back at float precision.
                stmt.bindDouble(4, value.price);
                stmt.bindLong(5, value.taxRulesGroupId);
                final int _tmp;
                // The boolean is stored as 1 or 0; every read turns any non-zero value back into
                // true.
                _tmp = value.onSale ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindDouble(7, value.pricePerUnit);
                if (value.unity == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.unity);
                }
                stmt.bindDouble(9, value.wholesalePrice);
                stmt.bindLong(10, value.specificPricesCount);
                if (value.priority1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.priority1);
                }
                if (value.priority2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.priority2);
                }
                if (value.priority3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.priority3);
                }
                if (value.priority4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.priority4);
                }
                // rowId feeds the nullif placeholder, not the id column directly.
                stmt.bindLong(15, value.rowId);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbProductPricingSettingsToShop>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductPricingSettingsToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductPricingSettingsToShop value) {
                // Only rowId is bound. A rowId with no stored row deletes nothing and adds 0 to
                // the total.
                stmt.bindLong(1, value.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductPricingSettingsToShop>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with another row on a
                // unique constraint, that other row is removed in favour of this one. There are
                // sixteen placeholders: fifteen SET values plus the id in WHERE.
                return "UPDATE OR REPLACE `DbProductPricingSettingsToShop` SET `connectionId` = ?,`shopId` = ?,`productId` = ?,`price` = ?,`taxRulesGroupId` = ?,`onSale` = ?,`pricePerUnit` = ?,`unity` = ?,`wholesalePrice` = ?,`specificPricesCount` = ?,`priority1` = ?,`priority2` = ?,`priority3` = ?,`priority4` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbProductPricingSettingsToShop value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.shopId);
                stmt.bindLong(3, value.productId);
                stmt.bindDouble(4, value.price);
                stmt.bindLong(5, value.taxRulesGroupId);
                final int _tmp;
                _tmp = value.onSale ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindDouble(7, value.pricePerUnit);
                if (value.unity == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.unity);
                }
                stmt.bindDouble(9, value.wholesalePrice);
                stmt.bindLong(10, value.specificPricesCount);
                if (value.priority1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.priority1);
                }
                if (value.priority2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.priority2);
                }
                if (value.priority3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.priority3);
                }
                if (value.priority4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.priority4);
                }
                // Position 15 sets id to the value position 16 matches on, so this statement never
                // moves a row to a new id.
                stmt.bindLong(15, value.rowId);
                stmt.bindLong(16, value.rowId);
            }
        };
        this.specificPricesCountUpdater = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Four placeholders in order: the new count, then connectionId, shopId and
                // productId. No id appears, so every row with those three keys is updated.
                final String _query = "\n"
                        + "        UPDATE DbProductPricingSettingsToShop\n"
                        + "        SET specificPricesCount = ?\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                        + "    ";
                return _query;
            }
        };
    }

    @Override
    public int deleteAll(final List<? extends DbProductPricingSettingsToShop> settings) {
        // Room's check that this blocking call is not made inside a coroutine-based transaction.
        database11.assertNotSuspendingTransaction();
        int _total = 0;
        // One transaction covers the whole list. If any delete throws, endTransaction runs without
        // setTransactionSuccessful and every delete in the batch rolls back.
        database11.beginTransaction();
        try {
            // handleMultiple returns the number of rows affected, summed over the list; an empty
            // list gives 0.
            _total +=
                    deleteAdapter.handleMultiple(settings);
            database11.setTransactionSuccessful();
            return _total;
        } finally {
            database11.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends DbProductPricingSettingsToShop> settings) {
        database11.assertNotSuspendingTransaction();
        // Inserts for the whole list commit together or not at all.
        database11.beginTransaction();
        try {
            // Returns one row ID per entity in input order. With REPLACE, an entity that clashed
            // gets the ID of the row just written.
            final List<Long> _result =
                    insertAdapter.insertAndReturnIdsList(settings);
            database11.setTransactionSuccessful();
            return _result;
        } finally {
            database11.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<? extends DbProductPricingSettingsToShop> settings) {
        database11.assertNotSuspendingTransaction();
        int _total = 0;
        database11.beginTransaction();
        try {
            _total +=
                    updateAdapter.handleMultiple(settings);
            database11.setTransactionSuccessful();
            return _total;
        } finally {
            database11.endTransaction();
        }
    }

    @Override
    public int updateOne(final DbProductPricingSettingsToShop settings) {
        database11.assertNotSuspendingTransaction();
        int _total = 0;
        database11.beginTransaction();
        try {
            // Returns 1 when a row with this id existed, otherwise 0.
            _total +=
                    updateAdapter.handle(settings);
            database11.setTransactionSuccessful();
            return _total;
        } finally {
            database11.endTransaction();
        }
    }

    @Override
    public int updateSettingsStatus(final String connectionId, final long shopId,
                                    final long productId, final int count) {
        database11.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, so each call rebinds all four arguments
        // before executing.
        final SupportSQLiteStatement _stmt = specificPricesCountUpdater.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL: count first for the SET clause, then the three WHERE keys.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        database11.beginTransaction();
        try {
            // Returns the number of rows changed, which is 0 when no row has these keys.
            final int _result = _stmt.executeUpdateDelete();
            database11.setTransactionSuccessful();
            return _result;
        } finally {
            database11.endTransaction();
            // Frees the shared statement for the next caller.
            specificPricesCountUpdater.release(_stmt);
        }
    }

    @Override
    public DbProductPricingSettingsToShop getSettings(final String connectionId,
                                                      final long shopId, final long productId) {
        // Looks up by the three keys rather than by id.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductPricingSettingsToShop\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "    ";
        // Pooled query sized for three arguments; it is released in finally so the pool can hand
        // it out again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        database11.assertNotSuspendingTransaction();
        // Passing false uses the cursor as returned instead of copying it, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database11, _statement, false,
                null);
        try {
            // Column positions are resolved by name once, before any row is read; a column missing
            // from the result throws here.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "connectionId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "shopId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "productId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "price");
            final int _cursorIndexOfTaxRulesGroupId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "taxRulesGroupId");
            final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "onSale");
            final int _cursorIndexOfPricePerUnit =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerUnit");
            final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "unity");
            final int _cursorIndexOfWholesalePrice =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfSpecificPricesCount =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "specificPricesCount");
            final int _cursorIndexOfPriority1 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority1");
            final int _cursorIndexOfPriority2 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority2");
            final int _cursorIndexOfPriority3 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority3");
            final int _cursorIndexOfPriority4 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority4");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final DbProductPricingSettingsToShop _result;
            // Only the first row is read. If several rows share these keys, which one comes first
            // is not fixed, since the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                // Null checks on text columns keep SQL NULL as Java null; numeric columns are read
                // without such checks.
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final long _tmpTaxRulesGroupId;
                _tmpTaxRulesGroupId = _cursor.getLong(_cursorIndexOfTaxRulesGroupId);
                final boolean _tmpOnSale;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOnSale);
                _tmpOnSale = _tmp != 0;
                final float _tmpPricePerUnit;
                _tmpPricePerUnit = _cursor.getFloat(_cursorIndexOfPricePerUnit);
                final String _tmpUnity;
                if (_cursor.isNull(_cursorIndexOfUnity)) {
                    _tmpUnity = null;
                } else {
                    _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
                }
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final int _tmpSpecificPricesCount;
                _tmpSpecificPricesCount = _cursor.getInt(_cursorIndexOfSpecificPricesCount);
                final String _tmpPriority1;
                if (_cursor.isNull(_cursorIndexOfPriority1)) {
                    _tmpPriority1 = null;
                } else {
                    _tmpPriority1 = _cursor.getString(_cursorIndexOfPriority1);
                }
                final String _tmpPriority2;
                if (_cursor.isNull(_cursorIndexOfPriority2)) {
                    _tmpPriority2 = null;
                } else {
                    _tmpPriority2 = _cursor.getString(_cursorIndexOfPriority2);
                }
                final String _tmpPriority3;
                if (_cursor.isNull(_cursorIndexOfPriority3)) {
                    _tmpPriority3 = null;
                } else {
                    _tmpPriority3 = _cursor.getString(_cursorIndexOfPriority3);
                }
                final String _tmpPriority4;
                if (_cursor.isNull(_cursorIndexOfPriority4)) {
                    _tmpPriority4 = null;
                } else {
                    _tmpPriority4 = _cursor.getString(_cursorIndexOfPriority4);
                }
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // Constructor arguments follow column order and end with the id.
                _result = new DbProductPricingSettingsToShop(_tmpConnectionId, _tmpShopId, _tmpProductId, _tmpPrice, _tmpTaxRulesGroupId, _tmpOnSale, _tmpPricePerUnit, _tmpUnity, _tmpWholesalePrice, _tmpSpecificPricesCount, _tmpPriority1, _tmpPriority2, _tmpPriority3, _tmpPriority4, _tmpRowId);
            } else {
                // No match returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including a failure while
            // mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DbProductPricingSettingsToShop> getAllSettings(final String connectionId,
                                                               final long productId) {
        // Matches every shop's row for one product within a connection, unlike getSettings, which
        // fixes the shop too.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductPricingSettingsToShop\n"
                + "        WHERE connectionId = ? AND productId = ?\n"
                + "    ";
        // Pooled query sized for the two arguments bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        database11.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database11, _statement, false,
                null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "connectionId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "shopId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "productId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "price");
            final int _cursorIndexOfTaxRulesGroupId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "taxRulesGroupId");
            final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "onSale");
            final int _cursorIndexOfPricePerUnit =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerUnit");
            final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "unity");
            final int _cursorIndexOfWholesalePrice =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfSpecificPricesCount =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "specificPricesCount");
            final int _cursorIndexOfPriority1 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority1");
            final int _cursorIndexOfPriority2 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority2");
            final int _cursorIndexOfPriority3 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority3");
            final int _cursorIndexOfPriority4 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority4");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presized to the row count. When nothing matches, the list is empty rather than null.
            final List<DbProductPricingSettingsToShop> _result =
                    new ArrayList<DbProductPricingSettingsToShop>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final DbProductPricingSettingsToShop _item;
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final long _tmpTaxRulesGroupId;
                _tmpTaxRulesGroupId = _cursor.getLong(_cursorIndexOfTaxRulesGroupId);
                final boolean _tmpOnSale;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOnSale);
                _tmpOnSale = _tmp != 0;
                final float _tmpPricePerUnit;
                _tmpPricePerUnit = _cursor.getFloat(_cursorIndexOfPricePerUnit);
                final String _tmpUnity;
                if (_cursor.isNull(_cursorIndexOfUnity)) {
                    _tmpUnity = null;
                } else {
                    _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
                }
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final int _tmpSpecificPricesCount;
                _tmpSpecificPricesCount = _cursor.getInt(_cursorIndexOfSpecificPricesCount);
                final String _tmpPriority1;
                if (_cursor.isNull(_cursorIndexOfPriority1)) {
                    _tmpPriority1 = null;
                } else {
                    _tmpPriority1 = _cursor.getString(_cursorIndexOfPriority1);
                }
                final String _tmpPriority2;
                if (_cursor.isNull(_cursorIndexOfPriority2)) {
                    _tmpPriority2 = null;
                } else {
                    _tmpPriority2 = _cursor.getString(_cursorIndexOfPriority2);
                }
                final String _tmpPriority3;
                if (_cursor.isNull(_cursorIndexOfPriority3)) {
                    _tmpPriority3 = null;
                } else {
                    _tmpPriority3 = _cursor.getString(_cursorIndexOfPriority3);
                }
                final String _tmpPriority4;
                if (_cursor.isNull(_cursorIndexOfPriority4)) {
                    _tmpPriority4 = null;
                } else {
                    _tmpPriority4 = _cursor.getString(_cursorIndexOfPriority4);
                }
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // Uses the same column-to-constructor mapping as getSettings, once per row.
                _item = new DbProductPricingSettingsToShop(_tmpConnectionId, _tmpShopId, _tmpProductId, _tmpPrice, _tmpTaxRulesGroupId, _tmpOnSale, _tmpPricePerUnit, _tmpUnity, _tmpWholesalePrice, _tmpSpecificPricesCount, _tmpPriority1, _tmpPriority2, _tmpPriority3, _tmpPriority4, _tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ProductPricingSettings2 getSettingsSummary(final String connectionId,
                                                      final long shopId, final long joinedShopId, final long productId) {
        // The settings row is chosen by the three WHERE keys on ss; shop and currency are joined
        // only to obtain a currency symbol. The shop join compares against joinedShopId, not
        // ss.shopId, so the shop consulted can differ from the settings' shop. Because both joins
        // are LEFT JOINs, the settings row is kept when either one finds nothing.
        final String _sql = "\n"
                + "        SELECT\n"
                + "            ss.price,\n"
                + "            ss.taxRulesGroupId,\n"
                + "            ss.onSale,\n"
                + "            ss.pricePerUnit,\n"
                + "            ss.unity,\n"
                + "            ss.wholesalePrice,\n"
                + "            ss.specificPricesCount,\n"
                + "            ss.priority1,\n"
                + "            ss.priority2,\n"
                + "            ss.priority3,\n"
                + "            ss.priority4,\n"
                + "            c.symbol AS currencySymbol\n"
                + "        FROM DbProductPricingSettingsToShop ss\n"
                + "        LEFT JOIN DbShop s ON s.connectionId = ? AND s.shopId = ?\n"
                + "        LEFT JOIN DbCurrency c ON c.connectionId = ? \n"
                + "            AND c.currencyId = s.defaultCurrencyId\n"
                + "        WHERE ss.connectionId = ? AND ss.shopId = ? AND ss.productId = ?\n"
                + "    ";
        // Six arguments, because connectionId is bound three times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        // Arguments follow placeholder order: connectionId and joinedShopId for the shop join,
        // connectionId for the currency join, then connectionId, shopId and productId for WHERE.
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, joinedShopId);
        _argIndex = 3;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 4;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, productId);
        database11.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database11, _statement, false,
                null);
        try {
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "price");
            final int _cursorIndexOfTaxRulesGroupId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "taxRulesGroupId");
            final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "onSale");
            final int _cursorIndexOfPricePerUnit =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerUnit");
            final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "unity");
            final int _cursorIndexOfWholesalePrice =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
            final int _cursorIndexOfSpecificPricesCount =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "specificPricesCount");
            final int _cursorIndexOfPriority1 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority1");
            final int _cursorIndexOfPriority2 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority2");
            final int _cursorIndexOfPriority3 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority3");
            final int _cursorIndexOfPriority4 = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "priority4");
            final int _cursorIndexOfCurrencySymbol =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final ProductPricingSettings2 _result;
            // If the joins match several shop or currency rows, the settings row repeats once per
            // match and only the first copy is read.
            if (_cursor.moveToFirst()) {
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final long _tmpTaxRulesGroupId;
                _tmpTaxRulesGroupId = _cursor.getLong(_cursorIndexOfTaxRulesGroupId);
                final boolean _tmpOnSale;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOnSale);
                _tmpOnSale = _tmp != 0;
                final float _tmpPricePerUnit;
                _tmpPricePerUnit = _cursor.getFloat(_cursorIndexOfPricePerUnit);
                final String _tmpUnity;
                if (_cursor.isNull(_cursorIndexOfUnity)) {
                    _tmpUnity = null;
                } else {
                    _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
                }
                final float _tmpWholesalePrice;
                _tmpWholesalePrice = _cursor.getFloat(_cursorIndexOfWholesalePrice);
                final int _tmpSpecificPricesCount;
                _tmpSpecificPricesCount = _cursor.getInt(_cursorIndexOfSpecificPricesCount);
                final String _tmpPriority1;
                if (_cursor.isNull(_cursorIndexOfPriority1)) {
                    _tmpPriority1 = null;
                } else {
                    _tmpPriority1 = _cursor.getString(_cursorIndexOfPriority1);
                }
                final String _tmpPriority2;
                if (_cursor.isNull(_cursorIndexOfPriority2)) {
                    _tmpPriority2 = null;
                } else {
                    _tmpPriority2 = _cursor.getString(_cursorIndexOfPriority2);
                }
                final String _tmpPriority3;
                if (_cursor.isNull(_cursorIndexOfPriority3)) {
                    _tmpPriority3 = null;
                } else {
                    _tmpPriority3 = _cursor.getString(_cursorIndexOfPriority3);
                }
                final String _tmpPriority4;
                if (_cursor.isNull(_cursorIndexOfPriority4)) {
                    _tmpPriority4 = null;
                } else {
                    _tmpPriority4 = _cursor.getString(_cursorIndexOfPriority4);
                }
                final String _tmpCurrencySymbol;
                // The symbol is null when either join found nothing. For example, with no shop row
                // for joinedShopId, s.defaultCurrencyId is NULL, the currency join matches
                // nothing, and currencySymbol comes back null.
                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                    _tmpCurrencySymbol = null;
                } else {
                    _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                }
                // Unlike the entity reads, the connection, shop, product and id columns are not
                // part of this result.
                _result = new ProductPricingSettings2(_tmpPrice, _tmpTaxRulesGroupId, _tmpOnSale, _tmpPricePerUnit, _tmpUnity, _tmpWholesalePrice, _tmpSpecificPricesCount, _tmpPriority1, _tmpPriority2, _tmpPriority3, _tmpPriority4, _tmpCurrencySymbol);
            } else {
                // No settings row for the keys returns null, whatever the joins would have found.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countSettings(final String connectionId, final long shopId, final long productId) {
        // Reads the stored specificPricesCount value rather than counting rows.
        final String _sql = "\n"
                + "        SELECT specificPricesCount\n"
                + "        FROM DbProductPricingSettingsToShop\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        database11.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database11, _statement, false,
                null);
        try {
            final int _result;
            // Column 0 is the only selected column. When no row matches the result is 0, so a
            // missing row and a stored count of 0 look the same to callers.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released on every path.
            _cursor.close();
            _statement.release();
        }
    }
}
