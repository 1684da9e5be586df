/*
 * run takes the writable database from the bundle's open helper and issues three DELETE
 * statements, each keyed only by connectionId; the constructor rejects null arguments, so run
 * never binds a null id.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transaction body of DashboardBundle.delete: removes the connection's stored dashboard (its
 * statistics row, graph dots and per-status statistics).
 */
public final class ConnectionModifyTask implements Runnable {
    public final DashboardBundle bundle;
    public final String connectionId;

    public ConnectionModifyTask(DashboardBundle bundle, String connectionId) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.bundle = bundle;
        this.connectionId = connectionId;
    }

    @Override
    public void run() {
        SupportSQLiteDatabase db = bundle.database.getOpenHelper().getWritableDatabase();
        // One args array serves all three statements; the id is bound to the ? placeholder, not
        // pasted into the SQL text.
        Object[] args = {connectionId};
        db.execSQL("DELETE FROM DbConnectionStatistics WHERE connectionId = ?", args);
        db.execSQL("DELETE FROM DbGraphDot WHERE connectionId = ?", args);
        db.execSQL("DELETE FROM DbOrderStatusStatistics WHERE connectionId = ?", args);
    }
}
