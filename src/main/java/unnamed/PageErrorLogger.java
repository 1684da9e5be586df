package unnamed;

import io.reactivex.functions.Consumer;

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
        Logger2.instance.error(error);
    }
}
