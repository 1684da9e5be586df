/*
 * Holds an Activity and a Bundle and, when given a set of Application.ActivityLifecycleCallbacks,
 * calls its onActivitySaveInstanceState with exactly those two stored values.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateCallback implements ActivityLifecycleRegistrar {
    public final Activity activity;
    public final Bundle bundle;

    public ActivitySaveStateCallback(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override // unnamed.ActivityLifecycleRegistrar
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // Both values pass through unchanged, so the callback sees the same Bundle instance
        // captured at construction.
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.bundle);
    }
}
