/*
 * Adapts a stored activity to the registrar interface: when handed lifecycle callbacks, it
 * immediately reports that activity to them as destroyed, with no other registration.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyCallback2 implements ActivityLifecycleRegistrar {

    public final Activity activity;

    public ActivityDestroyCallback2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
