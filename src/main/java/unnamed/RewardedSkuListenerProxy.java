/*
 * Binder proxy for the rewarded-ad SKU listener interface. E0 writes the wrapper and two strings
 * into a request parcel and sends it as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends qa9 implements gt6 {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void E0(ys6 wrapper, String str, String str2) {
        Parcel obtainRequestParcel = m0();
        ra9.b(obtainRequestParcel, wrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // The remote side reads in write order, so the wrapper, str and str2 have to stay in this
        // sequence.
        x0(2, obtainRequestParcel);
    }
}
