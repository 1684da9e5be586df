package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs a failure of the load-state stream PagingManager follows after restoring a list. */
public final class InitialLoadErrorConsumer implements Consumer<Throwable> {
    public final PagingManager<?, ?> pagingManager;

    public InitialLoadErrorConsumer(PagingManager<?, ?> pagingManager) {
        this.pagingManager = pagingManager;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
