package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a loaded order timeline (the repository's saveOrderTimeline, the paging source's TimelineMapper):
 * TimelineUpdateCallable in the database's modify.
 */
public final class TimelineRequest extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final ConnectionSet timeline;

    public TimelineRequest(ConnectionSet timeline) {
        super(1);
        this.timeline = timeline;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        return new CompletableFromCallable(new TimelineUpdateCallable(database, timeline));
    }
}
