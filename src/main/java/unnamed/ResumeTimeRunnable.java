/*
 * Handles an activity resume on the worker thread, using the time at which it was captured.
 */
package unnamed;

public final class ResumeTimeRunnable
        implements Runnable {
    public final ActivityPauseHost host;
    public final long resumeTime;

    public ResumeTimeRunnable(ActivityPauseHost activityPauseHost, long time) {
        this.host = activityPauseHost;
        this.resumeTime = time;
    }

    @Override
    public final void run() {
        ActivityPauseHost activityPauseHost = this.host;
        long time = this.resumeTime;
        // Each component checks that it is on the worker thread, because the state below is only
        // changed there.
        activityPauseHost.checkOnWorkerThread();
        activityPauseHost.ensureHandler();
        activityPauseHost.runtime.getLogger().verbose.log("Activity resumed, time", time);
        // The backgrounded flag is read here, before it is cleared further down, so a resume after
        // backgrounding still resets engagement tracking even when tracking is disabled. Moving
        // the clear above this line would skip that reset.
        if (activityPauseHost.runtime.config.isEngagementTrackingEnabled() || activityPauseHost.runtime.getPersistedState().backgrounded.get()) {
            EngagementTracker engagementTracker = activityPauseHost.engagementTracker;
            engagementTracker.host.checkOnWorkerThread();
            engagementTracker.pendingTask.cancel();
            // Both engagement times start again at the resume time, so the time spent paused is
            // not counted.
            engagementTracker.startTimeMillis = time;
            engagementTracker.lastTimeMillis = time;
        }
        BackgroundTimer backgroundTimer = activityPauseHost.backgroundTimer;
        backgroundTimer.host.checkOnWorkerThread();
        BackgroundTimeoutRunnable pendingRunnable = backgroundTimer.pendingRunnable;
        if (pendingRunnable != null) {
            // The pending background-timeout callback is removed, so it cannot mark the app as
            // backgrounded after this resume.
            backgroundTimer.host.handler.removeCallbacks(pendingRunnable);
        }
        backgroundTimer.host.runtime.getPersistedState().backgrounded.set(false);
        SessionController sessionController = activityPauseHost.sessionController;
        sessionController.host.checkOnWorkerThread();
        if (sessionController.host.runtime.isEnabled()) {
            // The session check uses the runtime clock's current time, not resumeTime.
            sessionController.checkSession(sessionController.host.runtime.clock.currentTimeMillis(), false);
        }
    }
}
