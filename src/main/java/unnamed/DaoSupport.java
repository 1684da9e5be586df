package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The query plumbing shared by the hand-written DAO implementations: every statement takes its
 * values as bound parameters (String, Long/Integer/Boolean, Float/Double or null), a cursor is
 * always closed and a statement always released, as in the DAOs Room generates.
 */
public final class DaoSupport {

    /** Reads one row of a cursor into a value. */
    public interface RowReader<T> {
        T read(Cursor cursor);
    }

    private DaoSupport() {
    }

    /** "(?,?,?)" for a collection of three values, for an IN clause. */
    public static String placeholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        StringUtil.appendPlaceholders(builder, count);
        return builder.append(')').toString();
    }

    /** The arguments with every collection among them spread out, in order. */
    public static Object[] flatten(Object... args) {
        ArrayList<Object> values = new ArrayList<>();
        for (Object arg : args) {
            if (arg instanceof Collection) {
                values.addAll((Collection<?>) arg);
            } else {
                values.add(arg);
            }
        }
        return values.toArray();
    }

    public static RoomSQLiteQuery acquire(String sql, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            bind(query, i + 1, args[i]);
        }
        return query;
    }

    public static void bind(androidx.sqlite.db.SupportSQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof String) {
            program.bindString(index, (String) value);
        } else if (value instanceof Boolean) {
            program.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Enum) {
            program.bindString(index, ((Enum<?>) value).name());
        } else {
            program.bindString(index, value.toString());
        }
    }

    public static <T> List<T> list(RoomDatabase database, RowReader<T> reader, String sql, Object... args) {
        return list(database, reader, acquire(sql, args));
    }

    public static <T> List<T> list(RoomDatabase database, RowReader<T> reader, SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
            return rows;
        } finally {
            cursor.close();
            if (query instanceof RoomSQLiteQuery) {
                ((RoomSQLiteQuery) query).release();
            }
        }
    }

    /** The first row, or null when the query gives none. */
    public static <T> T first(RoomDatabase database, RowReader<T> reader, String sql, Object... args) {
        List<T> rows = list(database, reader, sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first column of the first row as an int; 0 when there is no row or it is NULL. */
    public static int intValue(RoomDatabase database, String sql, Object... args) {
        Long value = longOrNull(database, sql, args);
        return value == null ? 0 : value.intValue();
    }

    public static int intValue(RoomDatabase database, SupportSQLiteQuery query) {
        List<Long> values = list(database, LONG, query);
        return values.isEmpty() || values.get(0) == null ? 0 : values.get(0).intValue();
    }

    /** The first column of the first row, or null when there is no row or it is NULL. */
    public static Long longOrNull(RoomDatabase database, String sql, Object... args) {
        List<Long> values = list(database, LONG, sql, args);
        return values.isEmpty() ? null : values.get(0);
    }

    public static String string(RoomDatabase database, String sql, Object... args) {
        List<String> values = list(database, STRING, sql, args);
        return values.isEmpty() ? null : values.get(0);
    }

    public static List<Long> longs(RoomDatabase database, String sql, Object... args) {
        return list(database, LONG, sql, args);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public static int execute(RoomDatabase database, String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            bind(statement, i + 1, args[i]);
        }
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            closeQuietly(statement);
        }
    }

    private static void closeQuietly(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }

    /** Runs a raw UPDATE or DELETE whose values are bound by the query itself. */
    public static int execute(RoomDatabase database, SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(query.getSql());
        query.bindTo(statement);
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            closeQuietly(statement);
        }
    }

    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static Long getLongOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static boolean getBoolean(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    public static float getFloat(Cursor cursor, String column) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
    }

    public static final RowReader<Long> LONG = cursor -> cursor.isNull(0) ? null : cursor.getLong(0);

    public static final RowReader<String> STRING = cursor -> cursor.isNull(0) ? null : cursor.getString(0);
}
