package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs (as a warning) a failure to select the first synced connection; the sync goes on without a selection.
 */
public final class SyncErrorLogger implements Consumer<Throwable> {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Timber.w(throwable);
    }
}
