/*
 * Relays Activity lifecycle events to another set of callbacks held only weakly, so registering
 * this wrapper with the Application does not keep them alive. Each lifecycle method packs its
 * arguments into an action object and hands it to dispatch. dispatch applies the action if the
 * callbacks still exist.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Cleared by the garbage collector once nothing else references the wrapped callbacks.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    public final Application application;
    /**
     * Set only after unregistration returns, so a failed unregister is tried again on the next
     * event.
     */
    public boolean unregistered = false;

    public WeakActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.callbacksRef = new WeakReference<>(activityLifecycleCallbacks);
        this.application = application;
    }

    // Forwards to the wrapped callbacks, unregistering itself once they have been collected.
    public final void dispatch(ActivityLifecycleAction action) {
        // Any Exception from the wrapped callbacks or from unregistering is swallowed here and
        // does not reach the Application's dispatch.
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                action.applyTo(callbacks);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(new ActivityCallbackInvoker(activity, savedInstanceState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedDispatcher(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedDispatcher(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedDispatcher(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new ActivitySaveStateDispatcher(activity, outState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedDispatcher(activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStoppedDispatcher(activity));
    }
}
