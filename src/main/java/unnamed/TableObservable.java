package unnamed;

import androidx.room.RoomDatabase;

import io.reactivex.functions.Cancellable;

/**
 * Stops watching the tables when the invalidation stream is cancelled (TableInvalidationObservable):
 * removes the observer from the database's invalidation tracker.
 */
public final class TableObservable implements Cancellable {
    public final RoomDatabase database;
    public final TableObserver tableObserver;

    public TableObservable(RoomDatabase database, TableObserver tableObserver) {
        this.database = database;
        this.tableObserver = tableObserver;
    }

    @Override
    public void cancel() {
        database.getInvalidationTracker().removeObserver(tableObserver);
    }
}
