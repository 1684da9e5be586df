/*
 * Keeps a sync state across disable and enable. On disable, it stores the current time with
 * setShopId and the state's syncState in the settings. On enable, it restores the stored
 * syncState, or sets -1 when more than SESSION_TIMEOUT has passed.
 */
package unnamed;

import java.util.HashSet;

public final class SessionTracker implements EnabledStateListener {
    public final TrackerState state;
    public final ConnectionSettings settings;
    public final NumericState numericState;
    public final Object lock = new Object();
    public final HashSet<DeviceInfo> deviceInfos = new HashSet<>();
    public final HashSet<TrackerEntry> entries = new HashSet<>();

    public SessionTracker(String key, ConnectionSettings connectionSettings) {
        this.state = new TrackerState(key, connectionSettings);
        this.settings = connectionSettings;
        this.numericState = new NumericState();
    }

    public final void addListener(DeviceInfo deviceInfo) {
        // Adds run under lock, and the HashSet drops duplicates.
        synchronized (this.lock) {
            this.deviceInfos.add(deviceInfo);
        }
    }

    @Override // unnamed.EnabledStateListener
    public final void onEnabledChanged(boolean enabled) {
        long now = ServiceLocator.INSTANCE.session.currentTimeMillis();
        if (enabled) {
            // For example, disabled at 1000 and enabled at 5000 with a timeout of 3000 gives 4000
            // > 3000, so syncState becomes -1.
            if (now - this.settings.getShopId() > SettingsHolder.INSTANCE.flags.get(PrefKeys.SESSION_TIMEOUT).longValue()) {
                this.state.syncState = -1;
            } else {
                this.state.syncState = this.settings.getSyncState();
            }
        } else {
            this.settings.setShopId(now);
            this.settings.setSyncState(this.state.syncState);
        }
    }
}
