/*
 * Carries an activity and its bundle so that a() can replay onActivityCreated with exactly these
 * two values on whichever lifecycle callback it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbackInvoker implements q89 {
    public final Activity activity;
    public final Bundle bundle;

    public ActivityCallbackInvoker(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityCreated(activity, bundle);
    }
}
