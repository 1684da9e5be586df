/*
 * Callable that calls updateRelatedProduct on the related-product DAO with the stored connection
 * id, start, end and active flag. It returns Unit.INSTANCE as its result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductDeletingCallable implements Callable {

    /**
     * These values are fixed at construction, and call uses them as they were then, however late
     * it runs.
     */
    public final AppDatabase database;
    public final String connectionId;
    public final long start;
    public final long end;
    public final boolean active;

    public RelatedProductDeletingCallable(AppDatabase appDatabase, String connectionId, long start, long end, boolean active) {

        this.database = appDatabase;
        this.connectionId = connectionId;
        this.start = start;
        this.end = end;
        this.active = active;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long start = this.start;
        long end = this.end;
        boolean active = this.active;
        // A null database or connection id fails when call runs, not at construction.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        appDatabase.relatedProductDao().updateRelatedProduct(connectionId, start, end, active);
        return Unit.INSTANCE;
    }
}
