/*
 * Reads and writes DbProductOptionsToShop rows, each keyed by connectionId, shopId and productId
 * and carrying an id column. The constructor builds three statement adapters that bind an entity's
 * fields for insert-or-replace, delete by id, and update-or-replace by id. The write methods run
 * those adapters inside a transaction on the shared RoomDatabase. The two query methods bind their
 * filters, map the cursor column by column back into entities, and close the cursor and release
 * the statement in a finally block. Booleans are stored as 1/0 integers, and null strings as SQL
 * NULL.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductOptionsToShopDaoImpl extends ProductOptionsToShopDao {
    /**
     * The same database passed to the constructor; every query and transaction in this class goes
     * through it.
     */
    public final RoomDatabase roomDatabase;

    public final EntityDeletionOrUpdateAdapter<DbProductOptionsToShop> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductOptionsToShop> updateAdapter;
    public final EntityInsertionAdapter<DbProductOptionsToShop> insertionAdapter;

    public ProductOptionsToShopDaoImpl(AppDatabase __db) {
        super(__db);
        this.roomDatabase = __db;
        // Created once per DAO and reused for every insertAll call.
        insertionAdapter = new EntityInsertionAdapter<DbProductOptionsToShop>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique key be removed and
                // replaced. nullif writes rowId 0 as NULL, which SQLite turns into a fresh rowid
                // for an integer primary key; rowId 42 is written as 42.
                return "INSERT OR REPLACE INTO `DbProductOptionsToShop` (`connectionId`,`shopId`,`productId`,`visibility`,`availableForOrder`,`showPrice`,`onlineOnly`,`condition`,`showCondition`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductOptionsToShop entity) {
                // A null string is bound as SQL NULL so that it reads back as null in the query
                // methods.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.shopId);
                statement.bindLong(3, entity.productId);
                if (entity.visibility == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.visibility);
                }
                // Stored as an integer: true becomes 1 and false becomes 0; the same applies to
                // the other three flags.
                final int _tmp = entity.availableForOrder ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1 = entity.showPrice ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2 = entity.onlineOnly ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (entity.condition == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.condition);
                }
                final int _tmp_3 = entity.showCondition ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                // Index 10 feeds nullif, so a rowId of 0 is not stored as 0.
                statement.bindLong(10, entity.rowId);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductOptionsToShop>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row; the entity's other fields play no part in
                // deletion.
                return "DELETE FROM `DbProductOptionsToShop` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductOptionsToShop entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        // Shared by update and updateAll.
        updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductOptionsToShop>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE resolves a unique-key clash with the new values by removing
                // the conflicting row. An entity whose id matches no row changes nothing.
                return "UPDATE OR REPLACE `DbProductOptionsToShop` SET `connectionId` = ?,`shopId` = ?,`productId` = ?,`visibility` = ?,`availableForOrder` = ?,`showPrice` = ?,`onlineOnly` = ?,`condition` = ?,`showCondition` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductOptionsToShop entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.shopId);
                statement.bindLong(3, entity.productId);
                if (entity.visibility == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.visibility);
                }
                final int _tmp = entity.availableForOrder ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1 = entity.showPrice ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2 = entity.onlineOnly ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (entity.condition == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.condition);
                }
                final int _tmp_3 = entity.showCondition ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                statement.bindLong(10, entity.rowId);
                // The eleventh placeholder is the WHERE key. Binding the same rowId as at index 10
                // means the row keeps its id while its other columns are overwritten.
                statement.bindLong(11, entity.rowId);
            }
        };
    }

    @Override
    public List<DbProductOptionsToShop> getByConnectionAndProduct(String connectionId, long productId) {
        final String _sql = "\n        SELECT *\n        FROM DbProductOptionsToShop\n        WHERE connectionId = ? AND productId = ?\n    ";
        // The argument count 2 must equal the number of placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        // Fails before touching the database if Room reports a suspending transaction in progress.
        roomDatabase.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here rather than producing wrong values.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
            final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
            final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
            final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
            // The entity's rowId comes from the column named id.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count so that the list does not grow while rows are read.
            final List<DbProductOptionsToShop> _result = new ArrayList<DbProductOptionsToShop>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DbProductOptionsToShop _item;
                final String _tmpConnectionId;
                // An explicit NULL check keeps a missing string as null rather than an empty
                // value.
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final String _tmpVisibility;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmpVisibility = null;
                } else {
                    _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
                }
                final boolean _tmpAvailableForOrder;
                final int _tmp = _cursor.getInt(_cursorIndexOfAvailableForOrder);
                // Any non-zero integer reads as true: for example 1 or 2 give true and 0 gives
                // false.
                _tmpAvailableForOrder = _tmp != 0;
                final boolean _tmpShowPrice;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfShowPrice);
                _tmpShowPrice = _tmp_1 != 0;
                final boolean _tmpOnlineOnly;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnlineOnly);
                _tmpOnlineOnly = _tmp_2 != 0;
                final String _tmpCondition;
                if (_cursor.isNull(_cursorIndexOfCondition)) {
                    _tmpCondition = null;
                } else {
                    _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
                }
                final boolean _tmpShowCondition;
                final int _tmp_3 = _cursor.getInt(_cursorIndexOfShowCondition);
                _tmpShowCondition = _tmp_3 != 0;
                final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // The arguments must follow the entity constructor's parameter order, which
                // matches the column order used by the adapters.
                _item = new DbProductOptionsToShop(_tmpConnectionId, _tmpShopId, _tmpProductId, _tmpVisibility, _tmpAvailableForOrder, _tmpShowPrice, _tmpOnlineOnly, _tmpCondition, _tmpShowCondition, _tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DbProductOptionsToShop getByConnectionShopAndProduct(String connectionId, long shopId, long productId) {
        final String _sql = "\n        SELECT *\n        FROM DbProductOptionsToShop\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
        // Three placeholders, bound in order: connectionId, shopId, productId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
            final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
            final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
            final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final DbProductOptionsToShop _result;
            // Only the first row is mapped; an empty result yields null, and any further matching
            // rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final String _tmpVisibility;
                if (_cursor.isNull(_cursorIndexOfVisibility)) {
                    _tmpVisibility = null;
                } else {
                    _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
                }
                final boolean _tmpAvailableForOrder;
                final int _tmp = _cursor.getInt(_cursorIndexOfAvailableForOrder);
                _tmpAvailableForOrder = _tmp != 0;
                final boolean _tmpShowPrice;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfShowPrice);
                _tmpShowPrice = _tmp_1 != 0;
                final boolean _tmpOnlineOnly;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnlineOnly);
                _tmpOnlineOnly = _tmp_2 != 0;
                final String _tmpCondition;
                if (_cursor.isNull(_cursorIndexOfCondition)) {
                    _tmpCondition = null;
                } else {
                    _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
                }
                final boolean _tmpShowCondition;
                final int _tmp_3 = _cursor.getInt(_cursorIndexOfShowCondition);
                _tmpShowCondition = _tmp_3 != 0;
                final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                _result = new DbProductOptionsToShop(_tmpConnectionId, _tmpShopId, _tmpProductId, _tmpVisibility, _tmpAvailableForOrder, _tmpShowPrice, _tmpOnlineOnly, _tmpCondition, _tmpShowCondition, _tmpRowId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int update(Object o) {
        DbProductOptionsToShop entity = (DbProductOptionsToShop) o;
        int j = 0;
        roomDatabase.assertNotSuspendingTransaction();
        // The write is committed only if setTransactionSuccessful runs before endTransaction; if
        // handle throws, the finally block ends the transaction and it is rolled back.
        roomDatabase.beginTransaction();
        try {
            j += updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
            return j;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
    @Override
    public int deleteAll(List<? extends DbProductOptionsToShop> entities) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int j = 0;
            j += deletionAdapter.handleMultiple(entities);
            roomDatabase.setTransactionSuccessful();
            return j;
        } finally {
            roomDatabase.endTransaction();
        }
    }
    @Override
    public List<Long> insertAll(List<? extends DbProductOptionsToShop> entities) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            List<Long> r = insertionAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return r;
        } finally {
                roomDatabase.endTransaction();
        }
    }
    @Override
    public int updateAll(List<? extends DbProductOptionsToShop> entities) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int j = 0;
            j += updateAdapter.handleMultiple(entities);
            roomDatabase.setTransactionSuccessful();
            return j;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
