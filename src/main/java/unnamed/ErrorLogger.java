/*
 * Shared Rx error consumer that logs each received Throwable at debug level through Timber and
 * records it in Firebase Crashlytics as a non-fatal exception.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.d(th);
        FirebaseCrashlytics.getInstance().recordException(th);
    }
}
