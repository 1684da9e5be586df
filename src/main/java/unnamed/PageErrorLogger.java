package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failure of the main screen's page stream (a controller of the main screen follows it).
 */
public final class PageErrorLogger implements Consumer<Throwable> {
    public final Object controller;

    public PageErrorLogger(Object controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
