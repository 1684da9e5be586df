/*
 * Client-side proxy for a remote binder interface named by the descriptor string. createBinder
 * writes two interfaces and an int into a request parcel, makes transaction 1, and returns the
 * binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoAdCreatorProxy extends ServiceProxy implements BinderFactory {
    public RewardedVideoAdCreatorProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator" );
    }

    @Override
    public final IBinder createBinder(ObjectWrapper2 objectWrapper2, SessionService sessionService, int i) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(parcel, objectWrapper2);
        ParcelUtils2.writeStrongInterface(parcel, sessionService);
        parcel.writeInt(i);
        parcel = transactForReply(1, parcel);
        IBinder binder = parcel.readStrongBinder();
        // The binder is read before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        parcel.recycle();
        return binder;
    }
}
