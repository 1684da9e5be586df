/*
 * Does the work for the app going to the background, using timestamps taken from its owner. It
 * logs a message and sets a background flag in preferences. Unless tracking is disabled, it
 * cancels the tracker timer, may add elapsed engagement time and session params to the bundle, and
 * records engagement. In every case an "_ab" event with origin "auto" is logged at the event
 * timestamp.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundRunnable implements Runnable {
    public final AppBackgroundOwner owner;

    public AppBackgroundRunnable(AppBackgroundOwner appBackgroundOwner) {
        this.owner = appBackgroundOwner;
    }

    @Override
    public final void run() {
        AppBackgroundOwner appBackgroundOwner = this.owner;
        ConfigHolder2 configHolder = appBackgroundOwner.holder;
        long eventTimestamp = appBackgroundOwner.eventTimestamp;
        long currentTimestamp = appBackgroundOwner.currentTimestamp;
        // Called first so that config, logger and preferences are ready before any of them is
        // used.
        configHolder.config.ensureInitialized();
        configHolder.config.app.getLogger().info.log("Application going to the background");
        configHolder.config.app.getPreferences().backgroundFlag.setValue(true);
        Bundle bundle = new Bundle();
        if (!configHolder.config.app.flags.isTrackingDisabled()) {
            configHolder.config.tracker.timer.cancel();
            boolean featureEnabled = configHolder.config.app.flags.isFeatureEnabled(null, FeatureFlags.backgroundEngagement);
            if (featureEnabled) {
                long lastTime = configHolder.config.tracker.lastTime;
                // lastTime moves to currentTimestamp before the engagement is recorded, so the
                // next interval starts here; e.g. lastTime 1000 and current 4000 give _et 3000.
                configHolder.config.tracker.lastTime = currentTimestamp;
                bundle.putLong("_et", currentTimestamp - lastTime);
                EventBundleUtils.addSessionParams(configHolder.config.app.getSessionHelper().getSession(true), bundle, true);
            }
            configHolder.config.tracker.recordEngagement(false, featureEnabled, currentTimestamp);
        }
        // Also reached when tracking is disabled; the bundle is then empty.
        configHolder.config.app.getEvents().logEvent("auto", "_ab", eventTimestamp, bundle);
    }
}
