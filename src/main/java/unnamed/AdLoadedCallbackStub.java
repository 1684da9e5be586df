/*
 * Takes an ad that a remote service reports as loaded, wraps it with
 * ClientBinderCache.getInstance, stores it on the adapter's TemplateAdListenerAdapter, and then
 * calls onAdLoaded on that adapter's own listener. The callback passed in must be an
 * AbstractAdViewAdapter.e whose q field holds a TemplateAdListenerAdapter, or the cast fails. A
 * RemoteException from reading the template id or from notifying the listener is logged and not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class AdLoadedCallbackStub extends TemplateAdLoadedStub {
    public final Contracts.Callback listener;

    public AdLoadedCallbackStub(Contracts.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(RemoteServiceInterface service) {
        Contracts.Callback callback = this.listener;
        ClientBinderCache wrapper = ClientBinderCache.getInstance(service);
        // This cast throws ClassCastException if the callback is any other type.
        TemplateAdListenerAdapter adapterListener = (TemplateAdListenerAdapter) ((AbstractAdViewAdapter.e) callback).q;
        Objects.requireNonNull(adapterListener);
        // Checked before any remote call, so onAdLoaded must run on the main UI thread.
        SafeParcelWriter.checkMainThread("#008 Must be called on the main UI thread.");
        String str = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If getTemplateId throws, str stays null and String.valueOf turns it into "null", so
            // the log line below ends in "null".
            str = wrapper.service.getTemplateId();
        } catch (RemoteException e) {
            SafeParcelWriter.logWarning("", e);
        }
        String valueOf = String.valueOf(str);
        SafeParcelWriter.logInfo(valueOf.length() != 0 ? "Adapter called onAdLoaded with template id ".concat(valueOf) : new String("Adapter called onAdLoaded with template id "));
        // The wrapper is stored before the listener is told, so it is already in place when the
        // listener's onAdLoaded runs.
        adapterListener.loadedAd = wrapper;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adapterListener.listener.onAdLoaded();
        } catch (RemoteException e2) {
            SafeParcelWriter.logError("#007 Could not call remote method.", e2);
        }
    }
}
