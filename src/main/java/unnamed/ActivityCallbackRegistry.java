/*
 * Lets callers register their own activity lifecycle handlers with the application. The
 * constructor resolves the Application from any context and stores it in a CallbackRegistryState,
 * which registerCallback reads through the callbacks field. Each registration wraps the caller's
 * ActivityCallbacks in an ActivityCallbackAdapter, registers that adapter with the Application and
 * records it in the state's set.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityCallbackRegistry {

    public final Application application;
    /**
     * Shared state for every registration. It is not final, so registerCallback copes with it
     * having been set to null.
     */
    public CallbackRegistryState callbacks;

    public ActivityCallbackRegistry(Context context) {
        application = (Application) context.getApplicationContext();
        callbacks = new CallbackRegistryState(application);
    }

    /**
     * Returns false without registering anything when the state or its application is null, and
     * true otherwise. Each call wraps the callback in a new adapter, so registering the same
     * callback twice registers two adapters.
     */
    public boolean registerCallback(ActivityCallbacks callback) {
        // Reads the field once into a local, so the null check and every later use see the same
        // state object even if the field is reassigned meanwhile.
        final CallbackRegistryState callbacks = this.callbacks;
        if (callbacks == null) {
            return false;
        }
        final Application application = callbacks.application;

        if (application == null) return false;

        Application.ActivityLifecycleCallbacks callbackAdapter = new ActivityCallbackAdapter(callbacks, callback);
        application.registerActivityLifecycleCallbacks(callbackAdapter);
        callbacks.callbackSet.add(callbackAdapter);

        return true;
    }

    public static class CallbackRegistryState {
        public final Application application;
        /**
         * Keeps a reference to each adapter registered through this state.
         */
        public final Set<Application.ActivityLifecycleCallbacks> callbackSet = new HashSet<>();

        public CallbackRegistryState(Application application) {
            this.application = application;
        }
    }

    /**
     * Subclasses must implement created, paused and stopped. The other hooks do nothing unless
     * they are overridden.
     */
    public static abstract class ActivityCallbacks {
        public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public abstract void onActivityPaused(Activity activity);

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public abstract void onActivityStopped(Activity activity);

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
