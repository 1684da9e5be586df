/*
 * Runnable that handles an activity pause on the worker thread. After calling the tracker's thread
 * and initialization checks, it logs the pause time and stores a new AppBackgroundOwner as the
 * config holder's pending task. It posts that task with a 2000 ms delay and, when config is
 * enabled, cancels the session timer.
 */
package unnamed;

public final class ActivityPauseTask implements Runnable {
    public final ActivityPauseHost tracker;
    public final long pauseTime;

    public ActivityPauseTask(ActivityPauseHost activityPauseTracker, long pauseTime) {
        tracker = activityPauseTracker;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        ActivityPauseHost tracker = this.tracker;
        long timestamp = pauseTime;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        tracker.services.logger().verbose.log("Activity paused, time", timestamp);
        ConfigHolder2 configHolder = tracker.configHolder;
        AppBackgroundOwner backgroundTask = configHolder.pendingTask = new AppBackgroundOwner(configHolder, configHolder.owner.services.clock.currentTimeMillis(), timestamp);
        configHolder.owner.handler.postDelayed(backgroundTask, 2000L);
        if (tracker.services.config.isEnabled()) {
            tracker.sessionTracker.timer.cancel();
        }
    }
}
