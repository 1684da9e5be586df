/*
 * Abstraction for anything that accepts Android activity lifecycle callbacks to register.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleRegistrar {
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
