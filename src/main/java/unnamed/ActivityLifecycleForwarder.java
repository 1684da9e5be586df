/*
 * Reacts to three activity lifecycle callbacks (created, stopped and paused) by passing only the
 * activity to the delegate's single onActivityEvent method, so the delegate cannot tell which of
 * the three events fired.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Forwards several activity lifecycle events to the delegate.
 */
public class ActivityLifecycleForwarder extends ActivityCallbackRegistry.ActivityCallbacks {
    public final LoggerProvider delegate;

    public ActivityLifecycleForwarder(LoggerProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        delegate.onActivityEvent(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        delegate.onActivityEvent(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        delegate.onActivityEvent(activity);
    }
}
