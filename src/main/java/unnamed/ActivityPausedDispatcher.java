/*
 * Wraps one Activity so a lifecycle event can be replayed later: dispatch passes the stored
 * activity to the given callbacks' onActivityPaused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPausedDispatcher implements ActivityLifecycleAction {

    public final Activity activity;

    public ActivityPausedDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override // unnamed.ActivityLifecycleAction
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
