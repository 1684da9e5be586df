package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Implements {@link li} by binding every argument to the wrapped {@link SQLiteProgram}.
 */
public class SqliteProgramWrapper implements li {
    public final SQLiteProgram program;

    /**
     * Indexes follow SQLiteProgram and start at 1. bindString and bindBlob reject null values, so
     * use d0 to bind null.
     */
    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void d0(int index) {
        program.bindNull(index);
    }

    @Override
    public void M(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void A(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void s(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void P(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        // Closes the wrapped program; it must not be bound again after this.
        program.close();
    }
}
