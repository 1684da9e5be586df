/*
 * Wraps one activity so that a, given a lifecycle callbacks object, reports that activity to it as
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements uj9 {
    public final Activity activity;

    public ActivityStopper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call notifies only the callbacks object passed in.
     */
    @Override
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}
