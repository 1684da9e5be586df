/*
 * Binds one Activity so that, when applied to a set of application lifecycle callbacks, it reports
 * that activity to them as stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStoppedDispatcher implements ActivityLifecycleAction {

    public ActivityStoppedDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityStopped(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }

    public final Activity activity;
}
