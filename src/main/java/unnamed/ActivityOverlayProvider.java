/*
 * Supplies an ad overlay for one activity through three overridden routes. The client route asks
 * the ClientApi2 directly, and the remote route asks a remote creator for an overlay binder; both
 * wrap the activity in an ObjectWrapper3. The fallback route reports the overlay as unavailable
 * and yields null.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityOverlayProvider extends AdLoadTask {
    public final Activity activity;
    public final AdLoader2 loader;

    public ActivityOverlayProvider(AdLoader2 adLoader2, Activity activity2) {
        this.loader = adLoader2;
        this.activity = activity2;
    }

    @Override
    public final Object createWithClient(ClientApi2 clientApi2) {
        return clientApi2.createAdOverlay(new ObjectWrapper3(this.activity));
    }

    @Override
    public final Object createFallback() {
        AdLoader2.reportUnavailable(this.activity, "ad_overlay");
        return null;
    }

    @Override
    public final Object createRemote() {
        RemoteObjectCreator creator = this.loader.overlayCreator;
        Activity activity2 = this.activity;
        Objects.requireNonNull(creator);
        AdOverlay overlay = null;
        try {
            // Gets the remote creator instance for this activity and asks it for a new overlay
            // binder; a null binder leaves overlay null.
            IBinder binder = ((AdOverlayCreator) creator.getRemoteInstance(activity2)).newAdOverlay(new ObjectWrapper3(activity2));
            if (binder != null) {
                // When the binder lives in this process, queryLocalInterface returns the local
                // object and it is used directly; otherwise a proxy wraps the binder for
                // cross-process calls.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
                if (queryLocalInterface instanceof AdOverlay) {
                    overlay = (AdOverlay) queryLocalInterface;
                } else {
                    overlay = new AdOverlayProxy(binder);
                }
            }
        } catch (RemoteException | RemoteObjectCreator.CreationException e) {
            // Creation and remote failures are logged and swallowed, so this route returns null
            // instead of throwing.
            SafeParcelWriter.logWarning("Could not create remote AdOverlay.", e);
        }
        return overlay;
    }
}
