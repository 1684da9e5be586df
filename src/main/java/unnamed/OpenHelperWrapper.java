/*
 * Wraps a database open helper. Name and write-ahead logging calls go straight to the delegate,
 * while close goes to the held database connection.
 */
package unnamed;

import java.util.Objects;

public final class OpenHelperWrapper implements DbOpenHelper, DelegatingOpenHelper {

    public DbOpenHelper delegate;
    public DatabaseHolder connection;

    @Override
    public SqlDatabase getWritableDatabase() {
        Objects.requireNonNull(connection.delegate);
        throw null;
    }

    @Override
    public void close() {
        connection.close();
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * Gives the wrapped helper to code that works through the delegating interface.
     */
    @Override
    public DbOpenHelper getDelegate() {
        return delegate;
    }

    public static final class DatabaseHolder implements SqlDatabase {

        public DatabaseAutoCloser delegate;

        @Override
        public void close() {
            throw null;
        }
    }
}
