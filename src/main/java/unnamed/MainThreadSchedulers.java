/*
 * Exposes one scheduler bound to the Android main looper. Holder creates it once when it loads,
 * and it is copied into MAIN_THREAD at class initialisation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final
class MainThreadSchedulers {
    public static final yec MAIN_THREAD;

    static {
        yec scheduler;
        try {
            scheduler = Holder.DEFAULT;
            // A null or any other throwable is rethrown through ErrorUtils.propagate, which fails
            // class initialisation.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ErrorUtils.propagate(e);
        }
        MAIN_THREAD = scheduler;
    }

    public static final class Holder {
        public static final yec DEFAULT = new LooperScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
