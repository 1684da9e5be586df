/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface, mostly by forwarding each
 * call unchanged. Queries go through rawQueryWithFactory: the SQL text comes from the query
 * object's a(), and NO_ARGS is passed as the selection arguments. Before each cursor is built, the
 * factory hands the query's b a SqliteProgramWrapper around the compiled SQLiteQuery.
 * query(String) wraps plain SQL in a NamedItem and takes the same path. Transaction calls keep
 * Android's contract: begin, then setTransactionSuccessful, then endTransaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

public class SqliteDatabaseWrapper implements SupportDatabase
{
    public final SQLiteDatabase database;
    /**
     * One shared empty array, reused for every query instead of allocating a new one per call.
     */
    public static final String[] NO_ARGS;
    
    public SqliteDatabaseWrapper(final SQLiteDatabase database) {
        this.database = database;
    }
    
    @Override
    public Cursor query(final String query) {
        return this.rawQuery(new NamedItem(query));
    }
    
    @Override
    public Cursor rawQueryWithSignal(final mi supportSQLiteQuery, final CancellationSignal cancellationSignal) {
        // Same as rawQuery, but when the CancellationSignal fires Android aborts the query with
        // OperationCanceledException.
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                // The factory runs while the cursor is created, after the SQL is compiled, so the
                // wrapper wraps the actual SQLiteQuery that the cursor will read.
                supportSQLiteQuery.b(new SqliteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportSQLiteQuery.a(), NO_ARGS, null, cancellationSignal);
    }
    
    @Override
    public Cursor rawQuery(final mi supportSQLiteQuery) {
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                supportSQLiteQuery.b(new SqliteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportSQLiteQuery.a(), NO_ARGS, null);
    }
    
    @Override
    public ni compileStatement(final String s) {
        return new SupportSQLiteStatementWrapper(this.database.compileStatement(s));
    }
    
    @Override
    public void beginTransaction() {
        // Must be matched by endTransaction; the work commits only if setTransactionSuccessful was
        // called in between.
        this.database.beginTransaction();
    }
    
    @Override
    public void beginTransactionNonExclusive() {
        // Begins in IMMEDIATE mode, which lets other connections keep reading while this one
        // writes when write-ahead logging is on.
        this.database.beginTransactionNonExclusive();
    }
    
    @Override
    public void close() {
        this.database.close();
    }
    
    @Override
    public void endTransaction() {
        // Rolls back unless setTransactionSuccessful was called after the matching begin.
        this.database.endTransaction();
    }
    
    @Override
    public void execSQL(final String s) {
        this.database.execSQL(s);
    }
    
    public List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }
    
    public String getPath() {
        return this.database.getPath();
    }
    
    @Override
    public boolean inTransaction() {
        return this.database.inTransaction();
    }
    
    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }
    
    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }
    
    @Override
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
    
    static {
        NO_ARGS = new String[0];
    }
}
