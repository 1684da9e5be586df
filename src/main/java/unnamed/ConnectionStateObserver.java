/*
 * Records an impression at most once and announces visibility at most once, driven by two event
 * sources. The config's impression type decides which source records: type 1 waits for active
 * data, and any other type records on the impression callback. Two atomic flags let each
 * notification fire a single time even when events repeat or race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionStateObserver implements AdImpressionListener, IDataObserver {
    /**
     * Set once the impression is recorded; both event paths share it, so only one of them records.
     */
    public final AtomicBoolean readyNotified = new AtomicBoolean();
    /**
     * Set once listeners have been told that the observed data became active.
     */
    public final AtomicBoolean connectedNotified = new AtomicBoolean();
    public final AdResponseConfig config;
    public final ImpressionRecorder connectionController;
    public final VisibilityListenerSet listener;

    @Override
    public final synchronized void onAdImpression() {
        if (this.config.impressionType != 1 && this.readyNotified.compareAndSet(false, true)) {
            this.connectionController.recordImpression();
        }
    }

    @Override
    public final void onDataChanged(ObservedData d) {
        if (this.config.impressionType == 1 && d.active && this.readyNotified.compareAndSet(false, true))
            this.connectionController.recordImpression();
        // Inactive data or an earlier notification ends here, so listeners hear about visibility
        // only the first time the data is active.
        if (!d.active || !this.connectedNotified.compareAndSet(false, true))
            return;
        ListenerRegistry registry = this.listener;
        synchronized (registry) {
            ListenerAction<VisibilityListener> action = VisibilityListener::onBecameVisible;
            registry.dispatch(action);
        }
    }

    public ConnectionStateObserver(AdResponseConfig config, ImpressionRecorder connectionController, VisibilityListenerSet listener) {
        this.config = config;
        this.connectionController = connectionController;
        this.listener = listener;
    }
}
