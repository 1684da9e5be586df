/*
 * Fans ad lifecycle callbacks out to seven listener slots, each held in an AtomicReference so it
 * can be set or swapped from other threads. Proxies can be chained through setParent. Every
 * callback first walks the parent links to the topmost proxy and reads only that proxy's slots, so
 * listeners set on a child are ignored once it has a parent. Empty slots are skipped, and the
 * inline deliveries log a RemoteException and go on to the next listener. onDisconnected also
 * triggers the root's guard before it notifies anyone.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerProxy2 extends BaseAdListener implements SignalListener, IntCallback, IndexListener, SignalCallback, ValueCallback2, AdCallbacks {

    /**
     * Read only by notifyEvent, which hands the whole reference to Futures2.callRemoteIfPresent
     * instead of using an inline try block.
     */
    public final AtomicReference<BaseAdListener> baseListenerRef = new AtomicReference<>();
    /**
     * Receives onCode and onLoaded, always before the adListenerRef slot hears the same event.
     */
    public final AtomicReference<LoadCallback> onPaidEventRef = new AtomicReference<>();
    /**
     * Receives four callbacks under different names: onDisconnected as onFinished, onSignal as
     * onResult, onIndexSelected as onError and onClose as onStarted. Match calls by this mapping,
     * not by name.
     */
    public final AtomicReference<ServiceCallback> interstitialRef = new AtomicReference<>();
    /**
     * Receives onConnected, onDisconnected, onCode, onStart, onStop, onSignal, onLoaded and
     * onClose under matching names; it does not hear onEvent, onIndexSelected or notifyEvent.
     */
    public final AtomicReference<AdEventListener> adListenerRef = new AtomicReference<>();
    /**
     * Only onSignal reaches this slot, with a SignalInfo plus both strings.
     */
    public final AtomicReference<AdResponseBinder> rewardRef = new AtomicReference<>();
    /**
     * Only onSignal reaches this slot, last of its four listeners, with the raw error and both
     * strings.
     */
    public final AtomicReference<AdRenderListener> validationRef = new AtomicReference<>();
    /**
     * Only onEvent reaches this slot, which gets the record through onResult.
     */
    public final AtomicReference<IOrderCallback> onPaidEventListenerRef = new AtomicReference<>();
    /**
     * Triggered only in onDisconnected, and only through the root proxy's guard.
     */
    public final EventGuard guard;
    /**
     * Null marks this proxy as the root whose slots serve callbacks. The chain must not loop, or
     * the walk in every callback would never end.
     */
    public AdListenerProxy2 parent = null;

    public AdListenerProxy2(EventGuard guard) {
        this.guard = guard;
    }

    @Override
    public final void onConnected() {
        // Climbs to the topmost proxy. Each callback below repeats this walk, so a child forwards
        // to the root's listeners and never reads its own slots.
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        AdEventListener detailedListener = root.adListenerRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener.onConnected();
            } catch (RemoteException e) {
                // The failure is logged and swallowed, so the caller never sees the
                // RemoteException.
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void notifyEvent() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent != null) {
                root = parent;
            } else {
                // Handling of an empty slot or a failure here belongs to the Futures2 helper, not
                // to the inline pattern the other callbacks use.
                Futures2.callRemoteIfPresent(root.baseListenerRef, BaseAdListener::notifyEvent);
                return;
            }
        }
    }

    @Override
    public final void onDisconnected() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // The guard fires before any listener runs, even when every slot is empty.
        root.guard.trigger();
        // Interstitial onFinished comes first, then detailed onDisconnected; a failure in the
        // first still lets the second run.
        ServiceCallback detailedListener = root.interstitialRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener.onFinished();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdEventListener detailedListener2 = root.adListenerRef.get();
        if (detailedListener2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener2.onDisconnected();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onCode(int i) {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // The same code i reaches both listeners unchanged, with the load callback first.
        LoadCallback loadCallback = root.onPaidEventRef.get();
        if (loadCallback != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loadCallback.onCode(i);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdEventListener detailedListener = root.adListenerRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener.onCode(i);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onStart() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // Start and stop events reach only the detailed listener.
        AdEventListener listener = root.adListenerRef.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onStart();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onStop() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        AdEventListener listener = root.adListenerRef.get();
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onStop();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onEvent(SimpleRecord record) {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // The record is passed through unchanged, and no other slot sees it.
        IOrderCallback iOrderCallback = root.onPaidEventListenerRef.get();
        if (iOrderCallback != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                iOrderCallback.onResult(record);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onSignal(ConnectionService error, String str, String str2) {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // Four listeners are notified in a fixed order: interstitial, reward, detailed, render.
        // Each one is isolated from failures in the others.
        ServiceCallback detailedListener = root.interstitialRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Each of the two listeners that take a SignalInfo gets a fresh one built from the
                // error's code and version, so they never share an object.
                detailedListener.onResult(new SignalInfo(error.getCode(), error.getVersion()));
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdResponseBinder responseBinder = root.rewardRef.get();
        if (responseBinder != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                responseBinder.onResponse(new SignalInfo(error.getCode(), error.getVersion()), str, str2);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdEventListener detailedListener2 = root.adListenerRef.get();
        if (detailedListener2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // This listener gets only the error; the two strings go only to the reward and
                // render slots.
                detailedListener2.onSignal(error);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdRenderListener renderListener = root.validationRef.get();
        if (renderListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                renderListener.onSignal(error, str, str2);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onLoaded() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        LoadCallback loadCallback = root.onPaidEventRef.get();
        if (loadCallback != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loadCallback.onLoaded();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdEventListener detailedListener = root.adListenerRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener.onLoaded();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onIndexSelected(int i) {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        ServiceCallback detailedListener = root.interstitialRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The index is forwarded as an error code, and no other slot hears this callback.
                detailedListener.onError(i);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void setParent(AdCallbacks adCallbacks) {
        // An AdCallbacks of any other type fails the cast with a ClassCastException, and null
        // makes this proxy a root again.
        this.parent = (AdListenerProxy2) adCallbacks;
    }

    @Override
    public final void onClose() {
        AdListenerProxy2 root = this;
        while (true) {
            AdListenerProxy2 parent = root.parent;
            if (parent == null) {
                break;
            }
            root = parent;
        }
        // Closing reaches the interstitial slot as onStarted, then the detailed listener as
        // onClose.
        ServiceCallback detailedListener = root.interstitialRef.get();
        if (detailedListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener.onStarted();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        AdEventListener detailedListener2 = root.adListenerRef.get();
        if (detailedListener2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                detailedListener2.onClose();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }
}
