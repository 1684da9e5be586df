/*
 * Passes a wrapped object to the OMID bridge's remote interface, but only when the bridge setting
 * is on and the bridge reports itself available.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallRunnable implements Runnable {
    public final ObjectWrapper2 objectWrapper;

    public RemoteCallRunnable(ObjectWrapper2 objectWrapper) {
        this.objectWrapper = objectWrapper;
    }

    @Override
    public final void run() {
        ObjectWrapper2 objectWrapper = this.objectWrapper;
        OmidBridge bridge = ServiceLocator.INSTANCE.omidBridge;
        // Throws if no bridge is registered on the service locator.
        Objects.requireNonNull(bridge);
        // The enable checks run under the bridge lock, while the remote call runs after the lock
        // is released.
        synchronized (OmidBridge.lock) {
            if (!SettingsHolder.INSTANCE.settings.get(PrefKeys.OMID_BRIDGE_ENABLED).booleanValue()
                    || !OmidBridge.isAvailable) {
                return;
            }
        }
        try {
            bridge.omidRemote.process(objectWrapper);
        } catch (RemoteException | NullPointerException e) {
            // Remote and null-pointer failures are logged and not rethrown.
            SafeParcelWriter.logException("#007 Could not call remote method.", e);
        }
    }
}
