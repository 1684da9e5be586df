package unnamed;

import java.util.Set;

/**
 * Forwards invalidation callbacks for the given tables into an observable stream.
 */
public final class TableObserver extends InvalidationTracker.Observer {
    public final Observer<Set<String>> observer;

    @Override
    public void onInvalidated(Set<String> tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        // Events after the subscriber disposed are dropped. The observer must be a
        // CreateObservable.Emitter or the cast fails.
        if (!((CreateObservable.Emitter) this.observer).isDisposed()) {
            this.observer.onNext(tables);
        }
    }

    public TableObserver(Observer<Set<String>> observer, String[] tables) {
        super(tables);
        this.observer = observer;
    }
}
