/*
 * Adapts an android SQLiteProgram to the SupportSQLiteProgram interface by passing each bind and
 * close call straight through with the same index and value.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Implements {@link li} by binding every argument to the wrapped {@link SQLiteProgram}.
 */
public class SqliteProgramWrapper implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        // Bind indexes start at 1, as in SQLite.
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        // SQLiteProgram.bindString and bindBlob throw IllegalArgumentException on a null value;
        // use bindNull for nulls.
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}
