/*
 * Callable that, on each call, reads through the database's productShortDescriptionToLanguageDao
 * with select and wraps the returned value in a BundleWrapper. Nothing is cached, so every call
 * runs the query again.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductShortDescriptionCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;
    public final long interval;

    public ProductShortDescriptionCallable(AppDatabase database, String connectionId, long startTime, long endTime, long interval) {
        this.database = database;
        this.connectionId = connectionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        long interval = this.interval;
        // The null checks run at call time, not in the constructor; the values then go to select
        // in constructor order: connectionId, startTime, endTime, interval.
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // ProductShortDescriptionProvider's read: the three ids are the shop, language and product
        // ids, passed on unchanged.
        return new BundleWrapper<>(database.productShortDescriptionToLanguageDao().select(connectionId, startTime, endTime, interval));
    }
}
