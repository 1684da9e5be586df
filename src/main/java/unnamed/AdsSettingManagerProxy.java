/*
 * Client-side binder proxy for the remote IMobileAdsSettingManager service. Each method fills a
 * request parcel from obtainRequestParcel with its arguments in a fixed order and sends it under
 * its own transaction code, which must match the code the service expects. Most calls are one-way
 * and return at once; only r3 waits for a reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdsSettingManagerProxy extends ServiceProxy implements IMobileAdsSettingManager {
    public AdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void C1(zi6 zi6) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.b(obtainRequestParcel, zi6);
        transactOneway(12, obtainRequestParcel);
    }

    @Override
    public final void G5(wr9 wr9) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.c(obtainRequestParcel, wr9);
        transactOneway(14, obtainRequestParcel);
    }

    @Override
    public final void P() {
        transactOneway(1, obtainRequestParcel());
    }

    @Override
    public final String r3() {
        Parcel transactForReply = transactForReply(9, obtainRequestParcel());
        String readString = transactForReply.readString();
        // After its single string is read the reply parcel is recycled, so nothing may read from
        // it past this point.
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final void u4(um6 um6) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.b(obtainRequestParcel, um6);
        transactOneway(11, obtainRequestParcel);
    }

    @Override
    public final void y3(String str, wb6 wb6) {
        // The string has to be written before wb6, because the receiving side reads fields back in
        // the order they were written.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelUtils2.b(obtainRequestParcel, wb6);
        transactOneway(6, obtainRequestParcel);
    }
}
