/*
 * Guards calls to a dynamically loaded remote session service behind a feature flag. initialize
 * loads the module once and records whether the remote side accepted the context. The session
 * methods do nothing unless the flag is on and initialization has succeeded. The flag and
 * availability checks run under a shared static lock, while the remote calls themselves run
 * outside it. Remote and null-pointer failures are logged and turned into false, null or no-op
 * results.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

public final class OmidBridge {
    /**
     * Static, so every instance shares this lock and the two state flags below.
     */
    public static final Object lock = new Object();
    public static boolean isAvailable;
    public static boolean isLoadAttempted;
    public RemoteSessionService omidRemote;

    public final boolean initialize(Context context) {
        synchronized (lock) {
            // With the flag off, false is returned even if an earlier call succeeded.
            if (!ClientConfig.instance.flags.get(PrefKeys.omidKey).booleanValue()) {
                return false;
            }
            // Once the service is available, later calls return at once without touching the
            // module.
            if (isAvailable) {
                return true;
            }
            try {
                loadOmidModule(context);
                // If this instance has no loaded module, omidRemote is null; the resulting
                // NullPointerException is caught and isAvailable stays as it was.
                isAvailable = this.omidRemote.initialize(new WrappedObjectImpl<>(context));
            } catch (RemoteException | NullPointerException e) {
                SafeParcelWriter.logError("#007 Could not call remote method.", e);
            }
            return isAvailable;
        }
    }

    public final WrappedObject createAdSession(String str, WebView webView, String str2, String str3, String str4, String str5) {
        synchronized (lock) {
            if (!ClientConfig.instance.flags.get(PrefKeys.omidKey).booleanValue()) {
                return null;
            }
            // The lock is released before the remote call, so a slow call does not block other
            // callers.
            if (!isAvailable) {
                return null;
            }
        }
        try {
            // Returns the remote session wrapper, or null when the feature is disabled, not yet
            // available, or the call fails.
            return this.omidRemote.createAdSession(str, new WrappedObjectImpl<>(webView), str2, str3, str4, str5);
        } catch (RemoteException | NullPointerException e) {
            SafeParcelWriter.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    public final void registerAdView(WrappedObject session, View view) {
        synchronized (lock) {
            if (!ClientConfig.instance.flags.get(PrefKeys.omidKey).booleanValue()) {
                return;
            }
            if (!isAvailable) {
                return;
            }
        }
        try {
            this.omidRemote.registerAdView(session, new WrappedObjectImpl<>(view));
        } catch (RemoteException | NullPointerException e) {
            SafeParcelWriter.logError("#007 Could not call remote method.", e);
        }
    }

    public final void registerSession(WrappedObject session) {
        synchronized (lock) {
            if (!ClientConfig.instance.flags.get(PrefKeys.omidKey).booleanValue()) {
                return;
            }
            if (!isAvailable) {
                return;
            }
        }
        try {
            this.omidRemote.registerSession(session);
        } catch (RemoteException | NullPointerException e) {
            SafeParcelWriter.logError("#007 Could not call remote method.", e);
        }
    }

    public final void loadOmidModule(Context context) {
        synchronized (lock) {
            if (ClientConfig.instance.flags.get(PrefKeys.omidKey).booleanValue()) {
                // The module is only looked up once, even if loading fails
                if (!isLoadAttempted) {
                    try {
                        // Marked before the load, so an exception thrown inside the load still
                        // counts as the attempt.
                        isLoadAttempted = true;
                        this.omidRemote = (RemoteSessionService) SafeParcelWriter.loadDynamiteModule(context, "com.google.android.gms.ads.omid.DynamiteOmid", OmidBinderAdapter.INSTANCE);
                    } catch (DynamiteLoadException e) {
                        SafeParcelWriter.logError("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }
}
