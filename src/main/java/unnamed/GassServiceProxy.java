/*
 * Client-side binder proxy that packs each call into a request parcel under the descriptor given
 * to the superclass and sends it by transaction code. Codes 1 and 3 block for a reply and read one
 * Parcelable back from it. Code 2 is one-way and returns nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GassServiceProxy extends ServiceProxy implements GassServiceInterface {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final void registerCallback(ByteArrayParcelable byteArrayParcelable) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeParcelable(obtainRequestParcel, byteArrayParcelable);
        // One-way transaction: no reply parcel exists, so the call returns without waiting for the
        // remote side to finish.
        transactOneway(2, obtainRequestParcel);
    }

    @Override
    public final BinaryPayload createSession(SessionRequest sessionRequest) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeParcelable(obtainRequestParcel, sessionRequest);
        Parcel transactForReply = transactForReply(3, obtainRequestParcel);
        BinaryPayload binaryPayload = ParcelUtils2.createParcelable(transactForReply, BinaryPayload.CREATOR);
        // The reply parcel is recycled once its Parcelable has been read; only the created object
        // leaves this method.
        transactForReply.recycle();
        return binaryPayload;
    }

    @Override
    public final GassResponse newRequest(VersionedStringPair versionedStringPair) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeParcelable(obtainRequestParcel, versionedStringPair);
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        GassResponse gassResponse = ParcelUtils2.createParcelable(transactForReply, GassResponse.CREATOR);
        transactForReply.recycle();
        return gassResponse;
    }
}
