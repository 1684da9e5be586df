/*
 * Room invalidation observer that forwards the set of invalidated table names to a Flowable
 * emitter. It stops emitting once downstream has cancelled.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TableObserver extends InvalidationTracker.Observer {
    public final FlowableEmitter<Set<String>> observer;

    @Override
    public void onInvalidated(Set<String> tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        if (!this.observer.isCancelled()) {
            this.observer.onNext(tables);
        }
    }

    public TableObserver(FlowableEmitter<Set<String>> observer, String[] tables) {
        // The names of the watched tables go to Room's observer base.
        super(tables);
        this.observer = observer;
    }
}
