package unnamed;

import android.content.Context;

/**
 * Accessors for shared application services.
 */
public interface AppComponent {
    Context getContext();

    ThreadUtils getCache();

    Logger getLogger();

    TaskScheduler getScheduler();

    TimestampProvider getSettings();
}
