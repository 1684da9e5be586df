/*
 * Client-side binder proxy for a remote callback interface. Each method writes its argument into a
 * request parcel and sends it with transactOneway, using code 1 for a result and code 2 for
 * progress.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends ServiceProxy implements IProductEventListener {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        // The descriptor string names the remote interface and must match the one the receiving
        // side expects.
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void notifyProgress(int i) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactOneway(2, obtainRequestParcel);
    }

    @Override
    public final void notifyResult(IInstreamAd ad) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeInterface(obtainRequestParcel, ad);
        transactOneway(1, obtainRequestParcel);
    }
}
