/*
 * Shared error handler that only logs each received Throwable at debug level through Timber.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLoggingConsumer2 implements Consumer {

    public static final ErrorLoggingConsumer2 INSTANCE = new ErrorLoggingConsumer2();

    @Override
    public final void accept(Object obj) {
        Timber.d((Throwable) obj);
    }
}
