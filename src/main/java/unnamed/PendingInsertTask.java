/*
 * Deferred work that, when called, takes the holder from the database's factory state and asks
 * that holder's database to save related products for one connection. It passes the stored
 * timestamp together with the index and the item list taken from the pending result. The work
 * happens through save, and the call itself returns Unit.INSTANCE.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PendingInsertTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;
    public final ComponentResult pendingItem;

    public final Object call() {
        final AppDatabase database = this.database;
        final String connectionId = this.connectionId;
        final long timestamp = this.timestamp;
        final ComponentResult pendingItem = this.pendingItem;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(pendingItem, "$data");
        // The current state value must be an AppDatabaseHolder2: a null value fails at
        // requireNonNull and any other type fails the cast.
        final AppDatabaseHolder2 holder = (AppDatabaseHolder2) database.getDaoFactory().state.getValue();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(pendingItem, "item");
        // index is read as a Number and items as a List, so a different runtime type throws
        // ClassCastException here.
        final int intValue = ((Number) pendingItem.index).intValue();
        final List relatedProducts = (List) pendingItem.items;
        final AppDatabase holderDatabase = holder.database;
        holderDatabase
                .save(new RelatedProductsSaveTask(holderDatabase, connectionId, timestamp,
                        intValue, relatedProducts));
        return Unit.INSTANCE;
    }

    public PendingInsertTask(AppDatabase appDatabase, String connectionId, long timestamp,
                             ComponentResult pendingItem) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.pendingItem = pendingItem;
    }
}
