/*
 * Callback that runs a JsonTransform on the offline signal SQLite database once it is available.
 * Failures in obtaining the database or running the action are only logged and never rethrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements ResultCallback14 {
    public final JsonTransform databaseAction;

    public OfflineSignalDbCallback(JsonTransform JsonTransform) {
        databaseAction = JsonTransform;
    }

    @Override
    public final void onError(Throwable throwable) {
        String ex = throwable.getMessage();
        String msg = "Failed to get offline signal database: " + ex;
        ClientLogger.error(msg);
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast is outside the try, so a result that is not a SQLiteDatabase throws
        // ClassCastException to the caller instead of being logged.
        SQLiteDatabase db = (SQLiteDatabase) result;
        try {
            this.databaseAction.apply(db);
        } catch (Exception e) {
            String ex = e.getMessage();
            String msg = "Error executing function on offline signal database: " + ex;
            ClientLogger.error(msg);
        }

    }
}
