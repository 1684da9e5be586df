/*
 * Relays ad callbacks to remote listeners held in atomic references. Relays can be chained with
 * setParentRelay. onCode and notifyEvent first walk to the root of the chain and use only that
 * root's references, so the references on child relays are not used by these calls. Remote
 * exceptions from onCode are logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackRelay implements IntCallback, RemoteEventHandler, AdCallbacks {
    public final RelayManager manager;
    public final AtomicReference<RemoteListener> remoteCallbackRef;
    public final AtomicReference<RemoteAdListener> remoteListenerRef;
    public final AtomicReference<RemoteEventHandler> remoteEventRef;
    public RemoteCallbackRelay parentRelay;

    public RemoteCallbackRelay(RelayManager relayManager) {
        this.remoteCallbackRef = new AtomicReference<>();
        this.remoteListenerRef = new AtomicReference<>();
        this.remoteEventRef = new AtomicReference<>();
        this.parentRelay = null;
        this.manager = relayManager;
    }

    @Override
    public final void onCode(int code) {
        RemoteCallbackRelay relay = this;
        // Follows parentRelay links until a relay has no parent; the chain must end for the loop
        // to stop.
        while(true) {
            RemoteCallbackRelay parent = relay.parentRelay;
            if(parent == null) {
                break;
            }
            relay = parent;
        }

        Object listener = relay.remoteCallbackRef.get();
        // If the root has no listener, the code is dropped silently.
        if(listener != null) {
            try {
                ((RemoteListener)listener).setMode(code);
            }
            catch(RemoteException remoteException) {
                AdLogger.logError("#007 Could not call remote method.", remoteException);
            }
        }
    }

    @Override
    public final void setParentRelay(AdCallbacks adCallbacks) {
        // The cast accepts only a RemoteCallbackRelay and throws ClassCastException for any other
        // AdCallbacks; null makes this relay a root again.
        this.parentRelay = (RemoteCallbackRelay)adCallbacks;
    }

    @Override
    public final void notifyEvent() {
        RemoteCallbackRelay relay = this;
        while(true) {
            RemoteCallbackRelay parent = relay.parentRelay;
            if(parent == null) {
                break;
            }
            relay = parent;
        }

        // The root's event reference and the notifyEvent method are handed to
        // Futures2.callRemoteIfPresent.
        Futures2.callRemoteIfPresent(relay.remoteEventRef, RemoteEventHandler::notifyEvent);
    }
}
