/*
 * Fetches the app instance id and hands it back through a shared AtomicReference, whose monitor
 * also wakes the caller waiting on it. If the stored consent denies analytics storage, the id is
 * cleared from both identity and persisted state and the reference is set to null. Otherwise the
 * id comes from the connected measurement service and, when non-null, is cached in both places.
 * Every path ends by notifying the reference, including a missing service or a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AtomicReference reference;
    public final AdRequestParcel2 metadata;
    public final ConnectionRegistry registry;

    public AppInstanceIdFetcher(ConnectionRegistry connectionRegistry, AtomicReference atomicReference, AdRequestParcel2 adRequestParcel) {
        this.registry = connectionRegistry;
        this.reference = atomicReference;
        this.metadata = adRequestParcel;
    }

    @Override
    public final void run() {
        // Holding this lock is required because the finally block calls notify on the same object,
        // which throws IllegalMonitorStateException without it.
        synchronized (this.reference) {
            try {
                if (!this.registry.app.getPersistedState().getConsent().allowsAnalyticsStorage()) {
                    this.registry.app.getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                    this.registry.app.getIdentity().appInstanceId.set(null);
                    this.registry.app.getPersistedState().cachedAppInstanceId.set(null);
                    this.reference.set(null);
                } else {
                    MeasurementService2 service = this.registry.service;
                    if (service != null) {
                        Objects.requireNonNull(this.metadata, "null reference");
                        this.reference.set(service.getAppInstanceId(this.metadata));
                        String appInstanceId = (String) this.reference.get();
                        // A null id from the service leaves both cached copies untouched, unlike
                        // the consent-denied branch, which clears them.
                        if (appInstanceId != null) {
                            this.registry.app.getIdentity().appInstanceId.set(appInstanceId);
                            this.registry.app.getPersistedState().cachedAppInstanceId.set(appInstanceId);
                        }
                        // Reported only after a call that returned normally; the no-service and
                        // RemoteException paths skip it.
                        this.registry.onServiceUsed();
                    } else {
                        this.registry.app.getLogger().error.log("Failed to get app instance id");
                    }
                }
            } catch (RemoteException e) {
                this.registry.app.getLogger().error.log("Failed to get app instance id", e);
            } finally {
                // Wake up the thread waiting for the id.
                this.reference.notify();
            }
        }
    }
}
