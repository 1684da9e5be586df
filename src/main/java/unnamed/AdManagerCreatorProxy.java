/*
 * Client-side binder proxy for the ad-manager creator: createAdManager packs its six arguments
 * into a request parcel, sends it, and returns the binder found in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends ServiceProxy implements AdManagerCreator {

    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }


    @Override
    public final IBinder createAdManager(ObjectWrapper2 wrapper, AdListenerInterface listener, String adUnitId, SessionService session, int versionCode, int flags) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, wrapper);
        ParcelUtils2.writeTypedParcelable(parcel, listener);
        parcel.writeString(adUnitId);
        ParcelUtils2.writeStrongInterface(parcel, session);
        parcel.writeInt(versionCode);
        parcel.writeInt(flags);
        // The arguments go in a fixed order that the remote side must read back the same way, and
        // code 2 selects this call.
        Parcel reply = transactForReply(2, parcel);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

}
