/*
 * Binder stub that receives the loaded-ad notification across processes and hands it to a
 * callback, wrapped in a CustomRenderedAdWrapper. The constructor registers the interface
 * descriptor with the base stub. dispatchTransaction decodes incoming parcels and calls
 * onCustomRenderedAdLoaded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CustomRenderedAdLoadedListenerStub extends RemoteStub implements IOnCustomRenderedAdLoadedListener {
    public final CustomRenderedAdCallback listener;

    @Override
    public final void onCustomRenderedAdLoaded(ICustomRenderedAd customRenderedAd) {
        this.listener.onAdLoaded(new CustomRenderedAdWrapper(customRenderedAd));
    }

    public CustomRenderedAdLoadedListenerStub(CustomRenderedAdCallback callback) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = callback;
    }

    // Transaction 1 delivers the loaded ad binder
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            ICustomRenderedAd customRenderedAd = null;
            // A null binder in the parcel becomes a null ad, which is still passed on to the
            // callback.
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
                // A binder from the same process already implements the interface and is used
                // directly; a remote binder is wrapped in a proxy.
                if (queryLocalInterface instanceof ICustomRenderedAd) {
                    customRenderedAd = (ICustomRenderedAd) queryLocalInterface;
                } else {
                    customRenderedAd = new CustomRenderedAdProxy(readStrongBinder);
                }
            }
            onCustomRenderedAdLoaded(customRenderedAd);
            parcel2.writeNoException();
            return true;
        }
        // Any other transaction code returns false, so the caller treats it as unhandled.
        return false;
    }
}
