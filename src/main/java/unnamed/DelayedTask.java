/*
 * Posts one runnable per instance to the main looper after a delay, and each new schedule replaces
 * any post still pending. The Handler is created lazily and shared by every instance. schedule
 * records the post time from the component's clock, and cancel clears that time and removes the
 * post. Subclasses supply execute.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public abstract class DelayedTask {
    public final AppComponent analytics;
    public volatile long lastScheduledTime;
    public final Runnable postRunnable;

    public static volatile Handler mainHandler;
    public DelayedTask(AppComponent appComponent) {
        Objects.requireNonNull(appComponent, "null reference");
        this.analytics = appComponent;
        this.postRunnable = new DeferredFlushTask(this, appComponent);
    }

    public abstract void execute();

    public final Handler getHandler() {
        Handler handler;
        // Double-checked lazy creation: the volatile field lets later calls skip the lock once the
        // handler exists.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.analytics.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    public final void schedule(long j) {
        // Cancelling first removes any pending post of postRunnable, so a new schedule replaces
        // the old one rather than adding a second.
        cancel();
        // A negative delay therefore only cancels.
        if (j >= 0) {
            lastScheduledTime = analytics.getSettings().currentTimeMillis();
            if (getHandler().postDelayed(postRunnable, j)) {
                return;
            }
            analytics.getLogger().errorLog.log("Failed to schedule delayed post. time", Long.valueOf(j));
        }
    }

    public final void cancel() {
        lastScheduledTime = 0L;
        getHandler().removeCallbacks(postRunnable);
    }
}
