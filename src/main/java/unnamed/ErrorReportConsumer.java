package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed connection deletion from the drawer: reported to the crash log (the drawer row then
 * shows the failure through its state).
 */
public final class ErrorReportConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
