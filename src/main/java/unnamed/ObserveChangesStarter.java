package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Starts watching the source's tables when its initial load is subscribed. */
public final class ObserveChangesStarter implements Consumer<Disposable> {
    public final RxPositionalSource<?> source;

    public ObserveChangesStarter(RxPositionalSource<?> source) {
        this.source = source;
    }

    @Override
    public void accept(Disposable disposable) {
        source.startObservingChanges();
    }
}
