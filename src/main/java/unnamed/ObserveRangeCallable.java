/*
 * Runs one query through the product specific price DAO on each call and wraps the result in a
 * BundleWrapper, so each invocation reflects the table at that moment.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call reads one stored specific price (shop rangeStart, price rangeEnd) of a connection and wraps it.
 */
public final class ObserveRangeCallable implements Callable
{
    public final AppDatabase database;
    public final String connectionId;
    public final long rangeStart;
    public final long rangeEnd;

    public ObserveRangeCallable(final AppDatabase database, final String connectionId, final long rangeStart, final long rangeEnd) {
        this.database = database;
        this.connectionId = connectionId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object call() {
        final AppDatabase database = this.database;
        final String connectionId = this.connectionId;
        final long rangeStart = this.rangeStart;
        final long rangeEnd = this.rangeEnd;
        // The captured database and connection id must be non-null, and the check throws before
        // any query is made.
        Intrinsics.checkNotNull(database, "$this_observeChanges");
        Intrinsics.checkNotNull(connectionId, "$connectionId");
        // The DAO receives the connection id first, then rangeStart, then rangeEnd.
        return new BundleWrapper<>(database.getProductSpecificPriceDao().findSummaryBySpecificPriceId(connectionId, rangeStart, rangeEnd));
    }
}
