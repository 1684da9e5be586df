package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValue;

import java.util.ArrayList;
import java.util.List;

public final class FeatureValueDaoImpl extends FeatureValueDao {
    public final RoomDatabase __db;
    public final sh<DbFeatureValue> __insertionAdapterOfDbFeatureValue;
    public final rh<DbFeatureValue> __deletionAdapterOfDbFeatureValue;
    public final rh<DbFeatureValue> __updateAdapterOfDbFeatureValue;
    public final zh __preparedStmtOfClear;

    public FeatureValueDaoImpl(AppDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfDbFeatureValue = new sh<DbFeatureValue>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) binds NULL instead of a rowId of 0, so an unsaved entity never
                // stores id 0.
                return "INSERT OR REPLACE INTO `DbFeatureValue` (`connectionId`,`featureId`,`featureValueId`,`isCustom`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void d(ni stmt, DbFeatureValue value) {
                if (value.connectionId == null) {
                    stmt.d0(1);
                } else {
                    stmt.s(1, value.connectionId);
                }
                stmt.M(2, value.featureId);
                stmt.M(3, value.featureValueId);
                // isCustom is stored as 1 or 0; the clear statement and page query match on those
                // values.
                final int _tmp = value.isCustom ? 1 : 0;
                stmt.M(4, _tmp);
                stmt.M(5, value.rowId);
            }
        };
        this.__deletionAdapterOfDbFeatureValue = new rh<DbFeatureValue>(__db) {
            @Override
            public String b() {
                return "DELETE FROM `DbFeatureValue` WHERE `id` = ?";
            }

            @Override
            public void d(ni stmt, DbFeatureValue value) {
                stmt.M(1, value.rowId);
            }
        };
        this.__updateAdapterOfDbFeatureValue = new rh<DbFeatureValue>(__db) {
            @Override
            public String b() {
                // id is bound to rowId and matched by rowId (positions 5 and 6), so each row keeps
                // its id.
                return "UPDATE OR REPLACE `DbFeatureValue` SET `connectionId` = ?,`featureId` = ?,`featureValueId` = ?,`isCustom` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void d(ni stmt, DbFeatureValue value) {
                if (value.connectionId == null) {
                    stmt.d0(1);
                } else {
                    stmt.s(1, value.connectionId);
                }
                stmt.M(2, value.featureId);
                stmt.M(3, value.featureValueId);
                final int _tmp = value.isCustom ? 1 : 0;
                stmt.M(4, _tmp);
                stmt.M(5, value.rowId);
                stmt.M(6, value.rowId);
            }
        };
        this.__preparedStmtOfClear = new zh(__db) {
            @Override
            public String b() {
                final StringBuilder _sb = new StringBuilder();
                _sb.append("\n");
                _sb.append("        DELETE FROM DbFeatureValue\n");
                // Deletes only custom values; values with isCustom = 0 for the same featureValueId
                // stay.
                _sb.append("        WHERE connectionId = ? AND featureValueId = ? AND isCustom = 1\n");
                _sb.append("    ");
                return _sb.toString();
            }
        };
    }

    @Override
    public long insertOne(DbFeatureValue value) {
        // __db.h() is in finally, so it runs even when the write throws; __db.p() is reached only
        // after a successful write.
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfDbFeatureValue.e(value);
            __db.p();
            return _result;
        } finally {
            __db.h();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbFeatureValue> values) {
        __db.b();
        __db.c();
        try {
            final List<Long> _result = __insertionAdapterOfDbFeatureValue.f(values);
            __db.p();
            return _result;
        } finally {
            __db.h();
        }
    }

    @Override
    public int deleteAll(List<? extends DbFeatureValue> values) {
        __db.b();
        __db.c();
        try {
            final int _tmpResult = __deletionAdapterOfDbFeatureValue.f(values) + 0;
            __db.p();
            return _tmpResult;
        } finally {
            __db.h();
        }
    }

    @Override
    public int updateAll(List<? extends DbFeatureValue> values) {
        __db.b();
        __db.c();
        try {
            final int _tmpResult = __updateAdapterOfDbFeatureValue.f(values) + 0;
            __db.p();
            return _tmpResult;
        } finally {
            __db.h();
        }
    }

    @Override
    public int deleteCustomValues(String cId, long featureValueId) {
        __db.b();
        // The statement comes from the shared holder and is bound before the transaction starts.
        final ni _stmt = __preparedStmtOfClear.a();
        int _argIndex = 1;
        _stmt.s(_argIndex, cId);
        _argIndex = 2;
        _stmt.M(_argIndex, featureValueId);
        __db.c();
        try {
            final int _result = _stmt.u();
            __db.p();
            return _result;
        } finally {
            __db.h();
            // Hand the shared statement back for reuse.
            if (_stmt == __preparedStmtOfClear.c) {
                __preparedStmtOfClear.a.set(false);
            }
        }
    }

    @Override
    public List<FeatureValueItem> getValuesPage(String cId, long languageId, long fId,
            int limit, int offset) {
        // Non-custom values for one feature, joined to their text in one language and paged by
        // text.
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
        final xh _statement = xh.d(_sql, 6);
        int _argIndex = 1;
        // cId is bound twice, once for the join (1) and once for the filter (3).
        _statement.s(_argIndex, cId);
        _argIndex = 2;
        _statement.M(_argIndex, languageId);
        _argIndex = 3;
        _statement.s(_argIndex, cId);
        _argIndex = 4;
        _statement.M(_argIndex, fId);
        _argIndex = 5;
        // Example: offset 40, limit 20 returns rows 41 to 60 of the sorted result.
        _statement.M(_argIndex, (long) offset);
        _argIndex = 6;
        _statement.M(_argIndex, (long) limit);
        __db.b();
        final Cursor _cursor = ci.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFeatureValueId = pb.n(_cursor, "featureValueId");
            final int _cursorIndexOfIsCustom = pb.n(_cursor, "isCustom");
            final int _cursorIndexOfValue = pb.n(_cursor, "value");
            final List<FeatureValueItem> _result = new ArrayList<FeatureValueItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpItemFeatureValueId;
                _tmpItemFeatureValueId = _cursor.getLong(_cursorIndexOfFeatureValueId);
                final boolean _tmpIsCustom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCustom);
                _tmpIsCustom = _tmp != 0;
                final String _tmpValue;
                // A value with no text row becomes a FeatureValueItem with a null value.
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
            _cursor.close();
            _statement.e();
        }
    }

    @Override
    public int countValues(String cId, long fId) {
        // Counts custom and non-custom values alike, while the page query returns only non-custom
        // ones, so the count can exceed the pageable total.
        final String _sql = "\n        SELECT COUNT(id) \n"
                + "        FROM DbFeatureValue \n"
                + "        WHERE connectionId = ? AND featureId = ?\n"
                + "    ";
        final xh _statement = xh.d(_sql, 2);
        int _argIndex = 1;
        _statement.s(_argIndex, cId);
        _argIndex = 2;
        _statement.M(_argIndex, fId);
        __db.b();
        final Cursor _cursor = ci.a(__db, _statement, false, null);
        try {
            // COUNT returns one row even when nothing matches, giving 0 in that case.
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
            _statement.e();
        }
    }
}
