/*
 * Hooks one shared ActivityLifecycleTracker into the Application's activity lifecycle callbacks
 * and exposes the current activity and application context that tracker records. All members
 * synchronize on lock. Whichever of initialize or addListener runs first creates the tracker, so
 * listeners can be added before initialization. getActivity and getContext return null until the
 * tracker exists, and initialize reads the tracker's timeout from settings.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class ActivityTracker {
    /**
     * Guards state and initialized; addListener takes the tracker's listenerLock only while
     * holding this lock, always in that order in this class.
     */
    public final Object lock = new Object();
    public ActivityLifecycleTracker state = null;
    /**
     * Stays false when the context can't be cast to Application, so a later call tries again.
     */
    public boolean initialized = false;

    public final void initialize(Context context) {
        synchronized (this.lock) {
            if (this.initialized) {
                return;
            }
            Application application = null;
            // Falls back to the given context when it has no application context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
            }
            if (application == null) {
                SafeParcelWriter.logError("Can not cast Context to Application");
                return;
            }
            if (this.state == null) {
                this.state = new ActivityLifecycleTracker();
            }
            ActivityLifecycleTracker tracker = this.state;
            // Callbacks are registered only once per tracker; registered is set last, after the
            // activity, context and timeout are filled in.
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                // Records the calling Activity at once, because registered callbacks only report
                // lifecycle events that happen after registration.
                if (context instanceof Activity) {
                    tracker.setActivity((Activity) context);
                }
                tracker.context = application;
                PreferenceKey<Long> timeoutKey = PrefKeys.activityTimeout;
                tracker.timeoutMs = SettingsHolder.instance.settings.get(timeoutKey).longValue();
                tracker.registered = true;
            }
            this.initialized = true;
        }
    }

    public final void addListener(BooleanCallback listener) {
        synchronized (this.lock) {
            if (this.state == null) {
                this.state = new ActivityLifecycleTracker();
            }
            ActivityLifecycleTracker tracker = this.state;
            synchronized (tracker.listenerLock) {
                tracker.listeners.add(listener);
            }
        }
    }

    public final Activity getActivity() {
        synchronized (this.lock) {
            ActivityLifecycleTracker tracker = this.state;
            if (tracker == null) {
                return null;
            }
            return tracker.activity;
        }
    }

    public final Context getContext() {
        synchronized (this.lock) {
            ActivityLifecycleTracker tracker = this.state;
            if (tracker == null) {
                return null;
            }
            return tracker.context;
        }
    }
}
