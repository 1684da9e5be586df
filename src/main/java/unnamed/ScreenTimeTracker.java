/*
 * Tracks screen engagement time and logs it as an "_e" event, with the duration in "_et".
 * recordEngagement must run on the worker thread after initialization. Each call that returns true
 * moves startTime to the given timestamp and re-arms the timer for one hour.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenTimeTracker {

    public final ActivityPauseHost measurementService;
    public long startTime;
    public long lastTime;
    public final DelayedTask timer;

    public ScreenTimeTracker(ActivityPauseHost service) {
        measurementService = service;
        timer = new ResetTask(this, service.measurement);
        startTime = service.measurement.clock.elapsedRealtime();
        lastTime = startTime;
    }

    public final boolean recordEngagement(boolean force, boolean sendInterval, long timestamp) {
        measurementService.checkOnWorkerThread();
        measurementService.checkInitialized();
        SharedProvider2.warmUp();

        if (!measurementService.measurement.config.isFlagEnabled(null, FeatureFlags.PERSIST_ONLY_WHEN_ENABLED) ||
                measurementService.measurement.isEnabled()) {
            measurementService.measurement.getPreferences().lastEngagementTime.set(measurementService.measurement.clock.currentTimeMillis());
        }

        // timestamp must come from the same elapsed-realtime clock as startTime. For example,
        // startTime 5000 and timestamp 5600 give 600 ms, so without force nothing is sent and
        // startTime stays at 5000.
        long interval = timestamp - startTime;
        if (!force && interval < 1000) {
            measurementService.measurement.getLogger().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", interval);
            return false;
        }

        Bundle params;
        // When sendInterval is false, the reported duration is measured from lastTime instead. For
        // example, lastTime 2000 and timestamp 9000 report 7000 ms and move lastTime to 9000.
        if (!sendInterval) {
            interval = timestamp - lastTime;
            lastTime = timestamp;
        }
        measurementService.measurement.getLogger().verbose.log("Recording user engagement, ms", interval);
        params = new Bundle();
        params.putLong("_et", interval);
        boolean manualScreenReporting = measurementService.measurement.config.isManualScreenReporting();
        EventBundleUtils.addScreenParams(
                measurementService.measurement.getScreenTracker().getCurrentScreen(!manualScreenReporting), params, true);
        if (!measurementService.measurement.config.isFlagEnabled(null, FeatureFlags.FIRST_RUN_ENGAGEMENT) &&
                sendInterval) {
            params.putLong("_fr", 1L);
        }
        // With FIRST_RUN_ENGAGEMENT enabled and sendInterval true, no event is logged, yet the
        // method still returns true and resets startTime and the timer.
        if (!measurementService.measurement.config.isFlagEnabled(null, FeatureFlags.FIRST_RUN_ENGAGEMENT) ||
                !sendInterval) {
            measurementService.measurement.getEventLogger().logEvent(
                    "auto", "_e", params);
        }

        startTime = timestamp;
        timer.cancel();
        timer.schedule(60 * 60 * 1000);
        return true;
    }
}
