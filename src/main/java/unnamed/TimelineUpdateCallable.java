/*
 * Callable that saves an order timeline. It takes the OrderTimelineRepository currently held in
 * the DAO factory's LiveData, runs an OrderTimelineSaveTask for the timeline inside that
 * repository database's runInTransaction, and returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineUpdateCallable implements Callable {
    public final ConnectionSet timeline;
    public final AppDatabase database;
    
    @Override
    public final Object call() {
        final AppDatabase database = this.database;
        final ConnectionSet connectionSet = this.timeline;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionSet, "$timeline");
        // getValue reads the LiveData's current value. If none has been set it is null, and
        // requireNonNull then throws before anything is written.
        final OrderTimelineRepository saveHolder = (OrderTimelineRepository)database.getDaoFactory().timelineStoreHolderLiveData.getValue();
        Objects.requireNonNull(saveHolder);
        Intrinsics.checkNotNullParameter(connectionSet, "item");
        // The save task receives both the timeline and the repository, and all of its work runs
        // inside one runInTransaction call.
        saveHolder.database.runInTransaction(new OrderTimelineSaveTask(connectionSet, saveHolder));
        return Unit.INSTANCE;
    }

    public TimelineUpdateCallable(final AppDatabase database, final ConnectionSet timeline) {
        this.database = database;
        this.timeline = timeline;
    }
}
