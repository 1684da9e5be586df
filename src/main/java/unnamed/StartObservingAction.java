package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Starts watching the source's tables when its initial load is subscribed. */
public final class StartObservingAction implements Consumer<Disposable> {
    public final DatabasePositionalDataSource<?> source;

    public StartObservingAction(DatabasePositionalDataSource<?> source) {
        this.source = source;
    }

    @Override
    public void accept(Disposable disposable) {
        source.startObservingChanges();
    }
}
