/*
 * Shared consumer that logs each received Throwable at debug level through Timber; a value that is
 * not a Throwable makes the cast fail.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ThrowableLogConsumer implements Consumer {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.d(e);
    }
}
