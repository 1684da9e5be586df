/*
 * Reports the app as foreground only while activityCount is above zero and isDisabled is false.
 * The constructor registers a ForegroundStateListener holding this tracker with AppStateMonitor.p.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class ForegroundTracker {
    /**
     * Both flags are volatile, so writes from other threads are visible to isForeground() without
     * locking.
     */
    public volatile boolean isDisabled;
    public volatile int activityCount;
    public final Settings settings;

    public final boolean isForeground() {
        return (activityCount > 0) && (!isDisabled);
    }

    public ForegroundTracker(final FirebaseApp firebaseApp) {
        super();
        firebaseApp.a();
        final Context context = firebaseApp.d;
        final Settings settings = new Settings(firebaseApp);
        this.isDisabled = false;
        this.activityCount = 0;
        this.settings = settings;
        // AppStateMonitor.b is called with the application context before the listener is added to
        // p.
        AppStateMonitor.b((Application) context.getApplicationContext());
        AppStateMonitor.p.a(new ForegroundStateListener(this));
    }
}
