package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.functions.Consumer;

/**
 * Stateless, so the shared INSTANCE serves everywhere; each error is logged first, then reported.
 */
public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger2.DEFAULT.log(th);
        FirebaseCrashlytics.getInstance().recordException(th);
    }
}
