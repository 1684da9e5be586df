/*
 * Lets callers obtain the Android Context, a logger, an RxJava Scheduler and two further helpers.
 */
package unnamed;

import android.content.Context;
import io.reactivex.Scheduler;

/**
 * Accessors for shared application services.
 */
public interface SharedServices {
    Context getContext();

    ThreadUtils getCache();

    Logger getLogger();

    Scheduler getScheduler();

    TimestampProvider getSettings();
}
