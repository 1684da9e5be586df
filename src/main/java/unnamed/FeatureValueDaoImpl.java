/*
 * Room data access object for DbFeatureValue rows: the constructor builds an insert, a delete, an
 * update and a shared delete statement, and each write method runs its statement inside a
 * transaction. Writes bind entity fields by position; reads bind arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and build FeatureValueItem objects. Every method calls
 * assertNotSuspendingTransaction before touching the database, and each transaction marks success
 * just before endTransaction, so an exception thrown earlier rolls the writes back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValue;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class FeatureValueDaoImpl extends FeatureValueDao {
    /**
     * The same database passed to super; every adapter and statement below is bound to it.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DbFeatureValue> __insertionAdapterOfDbFeatureValue;
    public final EntityDeletionOrUpdateAdapter<DbFeatureValue> __deletionAdapterOfDbFeatureValue;
    public final EntityDeletionOrUpdateAdapter<DbFeatureValue> __updateAdapterOfDbFeatureValue;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public FeatureValueDaoImpl(AppDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfDbFeatureValue = new EntityInsertionAdapter<DbFeatureValue>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL so the database generates the id; a non-zero
                // rowId such as 42 is written as given, and OR REPLACE then overwrites any
                // existing row 42.
                return "INSERT OR REPLACE INTO `DbFeatureValue` (`connectionId`,`featureId`,`featureValueId`,`isCustom`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFeatureValue value) {
                // bindString is never handed null; a missing connectionId goes through bindNull
                // instead.
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.featureId);
                stmt.bindLong(3, value.featureValueId);
                // Stored as 1 or 0, which the isCustom = 1 and isCustom = 0 filters below rely on.
                final int _tmp = value.isCustom ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.rowId);
            }
        };
        this.__deletionAdapterOfDbFeatureValue = new EntityDeletionOrUpdateAdapter<DbFeatureValue>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key identifies the row, so the entity's other fields are
                // ignored here.
                return "DELETE FROM `DbFeatureValue` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFeatureValue value) {
                stmt.bindLong(1, value.rowId);
            }
        };
        this.__updateAdapterOfDbFeatureValue = new EntityDeletionOrUpdateAdapter<DbFeatureValue>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a uniqueness clash during the update removes the clashing row
                // instead of failing.
                return "UPDATE OR REPLACE `DbFeatureValue` SET `connectionId` = ?,`featureId` = ?,`featureValueId` = ?,`isCustom` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFeatureValue value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.featureId);
                stmt.bindLong(3, value.featureValueId);
                final int _tmp = value.isCustom ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // Position 5 sets id and position 6 picks the row, both from rowId, so an update
                // never moves a row to another id.
                stmt.bindLong(5, value.rowId);
                stmt.bindLong(6, value.rowId);
            }
        };
        // Compiled once and reused; callers acquire and release it around each use. It removes
        // only custom rows for one connection and feature value id.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final StringBuilder _sb = new StringBuilder();
                _sb.append("\n");
                _sb.append("        DELETE FROM DbFeatureValue\n");
                _sb.append("        WHERE connectionId = ? AND featureValueId = ? AND isCustom = 1\n");
                _sb.append("    ");
                return _sb.toString();
            }
        };
    }

    /**
     * Returns the row id of the insert; for rowId 0 that is the id the database assigned.
     */
    @Override
    public long insertOne(DbFeatureValue value) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfDbFeatureValue.insertAndReturnId(value);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Ids come back in the order of values, and a failure part way rolls back every insert of the
     * batch.
     */
    @Override
    public List<Long> insertAll(List<? extends DbFeatureValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfDbFeatureValue.insertAndReturnIdsList(values);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the total number of rows deleted; an entity whose id matches no row adds 0.
     */
    @Override
    public int deleteAll(List<? extends DbFeatureValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _tmpResult = __deletionAdapterOfDbFeatureValue.handleMultiple(values) + 0;
            __db.setTransactionSuccessful();
            return _tmpResult;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the total number of rows updated, counted the same way as deleteAll.
     */
    @Override
    public int updateAll(List<? extends DbFeatureValue> values) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _tmpResult = __updateAdapterOfDbFeatureValue.handleMultiple(values) + 0;
            __db.setTransactionSuccessful();
            return _tmpResult;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteCustomValues(String cId, long featureValueId) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens; the finally block ends the transaction
        // before the statement is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, cId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, featureValueId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Hand the shared statement back for reuse.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Returns one page of non-custom values for a feature, each paired with its text in
     * languageId, sorted by that text.
     */
    @Override
    public List<FeatureValueItem> getValuesPage(String cId, long languageId, long fId,
            int limit, int offset) {
        // The LEFT JOIN keeps values with no text in the chosen language, giving value NULL;
        // SQLite sorts NULL first in ascending order, so those lead the first page.
        final String _sql = "\n        SELECT \n"
                + "            v.featureValueId,\n"
                + "            v.isCustom,\n"
                + "            vl.value\n"
                + "        FROM DbFeatureValue v\n"
                + "        LEFT JOIN DbFeatureValueToLanguage vl ON vl.connectionId = ? \n"
                + "            AND vl.languageId = ? AND vl.featureValueId = v.featureValueId\n"
                + "        WHERE v.connectionId = ? AND v.featureId = ? AND v.isCustom = 0\n"
                + "        ORDER BY vl.value ASC\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        // Six placeholders; cId fills two of them because it appears in both the join condition
        // and the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, languageId);
        _argIndex = 3;
        _statement.bindString(_argIndex, cId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, fId);
        _argIndex = 5;
        // SQLite reads LIMIT a, b as offset then count, so offset is bound first. Example: limit
        // 20, offset 40 returns the 41st to 60th rows.
        _statement.bindLong(_argIndex, (long) offset);
        _argIndex = 6;
        _statement.bindLong(_argIndex, (long) limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; a missing column throws instead
            // of reading the wrong one.
            final int _cursorIndexOfFeatureValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureValueId");
            final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final List<FeatureValueItem> _result = new ArrayList<FeatureValueItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpItemFeatureValueId;
                _tmpItemFeatureValueId = _cursor.getLong(_cursorIndexOfFeatureValueId);
                final boolean _tmpIsCustom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
                // Any non-zero integer counts as true; with the isCustom = 0 filter every row here
                // yields false.
                _tmpIsCustom = _tmp != 0;
                final String _tmpValue;
                // Null for rows the LEFT JOIN could not match, so isNull is checked before
                // getString.
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final FeatureValueItem _item = new FeatureValueItem(_tmpItemFeatureValueId, _tmpValue, _tmpIsCustom);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts custom and non-custom rows alike, unlike getValuesPage; COUNT(id) skips rows whose id
     * is NULL.
     */
    @Override
    public int countValues(String cId, long fId) {
        final String _sql = "\n        SELECT COUNT(id) \n"
                + "        FROM DbFeatureValue \n"
                + "        WHERE connectionId = ? AND featureId = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, fId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT yields one row even when nothing matches, so the 0 branch only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                return _tmp;
            } else {
                final int _tmp = 0;
                return _tmp;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
