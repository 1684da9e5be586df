/*
 * Implements DbProductsTotals data access on top of Room, with rows keyed by connectionId and
 * type. The type enum is written as an integer through one shared converter and read back by
 * indexing ProductsTotalsType.values(). Writes run through Room adapters or a shared statement
 * inside a transaction that is marked successful only after the statement returns, so an exception
 * leaves endTransaction to roll back. Queries acquire a pooled RoomSQLiteQuery, bind arguments by
 * position starting at 1, and close the cursor and release the query in finally. Each method first
 * asserts it is not running inside a suspending transaction.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import com.melvirix.databaseSchema.entities.DbProductsTotals.ProductsTotalsType;

import java.util.List;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ProductsTotalsDaoImpl extends ProductsTotalsDao {
    /**
     * The owning database, used for transactions, for queries and for the not-suspending check.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DbProductsTotals> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductsTotals> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductsTotals> updateAdapter;

    /**
     * Compiled once and reused; acquire hands out the statement when it is free, so every acquire
     * needs a matching release.
     */
    public final SharedSQLiteStatement deleteByConnectionStatement;

    /**
     * One converter instance serves all adapters and queries, so the same type always maps to the
     * same stored integer.
     */
    public final ProductsTotalsType.Converter converter = new ProductsTotalsType.Converter();

    /**
     * Runs the shared DELETE for this connection and type and returns the number of rows removed;
     * 0 means nothing matched.
     */
    @Override
    public int countByType(String connectionId, ProductsTotalsType type) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteByConnectionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        final int _tmp;
        _tmp = converter.toOrdinal(type);
        _stmt.bindLong(_argIndex, _tmp);
        // Arguments are bound before the transaction opens; the delete and its row count are taken
        // inside it.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Frees the shared statement for reuse
            deleteByConnectionStatement.release(_stmt);
        }
    }

    @Override
    public DbProductsTotals findTotals(String connectionId, ProductsTotalsType type) {
        final String _sql = "SELECT *\n"
                + "        FROM `DbProductsTotals`\n"
                + "        WHERE `connectionId` = ? AND `type` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        final int _tmp;
        _tmp = converter.toOrdinal(type);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor;
        // false tells Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final DbProductsTotals _result;
            // Only the first matching row is read; no match returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final ProductsTotalsType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                // The stored integer is used as an index into values(), so a stored 2 reads back
                // as the third constant, and a value outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                _tmpType = ProductsTotalsType.values()[_tmp_1];
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result = new DbProductsTotals(_tmpConnectionId,_tmpType,_tmpCount,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the three entity adapters and the shared delete statement once per DAO; each adapter
     * binds its parameters in the same column order as its SQL.
     */
    public ProductsTotalsDaoImpl(final AppDatabase database) {
        super(database);
        this.__db = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductsTotals>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity with id 0 is written without an
                // explicit id; OR REPLACE replaces a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `DbProductsTotals` (`connectionId`,`type`,`count`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbProductsTotals entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                final int _tmp;
                _tmp = converter.toOrdinal(entity.type);
                statement.bindLong(2, _tmp);
                statement.bindLong(3, entity.count);
                statement.bindLong(4, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductsTotals>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductsTotals` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbProductsTotals entity) {
                // Deletion matches on id only; the other fields are ignored.
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductsTotals>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbProductsTotals` SET `connectionId` = ?,`type` = ?,`count` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbProductsTotals entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                final int _tmp;
                _tmp = converter.toOrdinal(entity.type);
                statement.bindLong(2, _tmp);
                statement.bindLong(3, entity.count);
                statement.bindLong(4, entity.id);
                // The id is bound twice, once as the new value of the id column and once as the
                // WHERE key, so the row keeps its id.
                statement.bindLong(5, entity.id);
            }
        };
        this.deleteByConnectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE\n"
                        + "        FROM `DbProductsTotals`\n"
                        + "        WHERE `connectionId` = ? AND `type` = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final DbProductsTotals products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = insertionAdapter.insertAndReturnId(products);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(final List<? extends DbProductsTotals> products) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and returns the summed count of
            // affected rows.
            _total += deletionAdapter.handleMultiple(products);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends DbProductsTotals> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Ids come back in the same order as the input list.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(products);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<? extends DbProductsTotals> products) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Sums the rows changed across all entities; an entity whose id matches no row adds 0.
            _total += updateAdapter.handleMultiple(products);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Integer findTotalsValue(final String connectionId, final ProductsTotalsType type) {
        final String _sql = "SELECT `count`\n"
                + "        FROM `DbProductsTotals`\n"
                + "        WHERE `connectionId` = ? AND `type` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        final int _tmp;
        _tmp = converter.toOrdinal(type);
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                // Null is returned both when no row matches and when the stored count is NULL, so
                // callers cannot tell the two cases apart.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
