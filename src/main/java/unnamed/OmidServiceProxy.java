/*
 * Client-side binder proxy for a remote session service. Each method packs its arguments into a
 * request parcel and sends it under a fixed transaction code. Methods using transactOneway read
 * nothing back, and the others read their result from the reply parcel. The interface descriptor
 * is handed to the superclass along with the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidServiceProxy extends ServiceProxy implements RemoteSessionService {
    public OmidServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final ObjectWrapper2 requestSignIn(String id, ObjectWrapper2 listener, String devKey, String screenName, String name, String callbackSelector) {
        Parcel obtain = obtainRequestParcel();
        // Argument order must match what the remote side reads for code 9: id, listener, devKey,
        // screenName, name, callbackSelector.
        obtain.writeString(id);
        ParcelUtils2.writeStrongInterface(obtain, listener);
        obtain.writeString(devKey);
        obtain.writeString(screenName);
        obtain.writeString(name);
        obtain.writeString(callbackSelector);
        return StringUtils2.asObjectWrapper(transactForReply(9, obtain));
    }

    @Override
    public final void registerListener(ObjectWrapper2 listener, ObjectWrapper2 controller) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The listener is written before the controller, and swapping them would swap their roles
        // on the remote side.
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, listener);
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, controller);
        transactOneway(8, obtainRequestParcel);
    }

    @Override
    public final void cancelRequest(ObjectWrapper2 viewer) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, viewer);
        transactOneway(7, obtainRequestParcel);
    }

    @Override
    public final boolean verifyRequest(ObjectWrapper2 request) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, request);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        // The reply carries the answer as an int: zero means false and any other value means true.
        boolean z = transactForReply.readInt() != 0;
        // Recycle only after reading, because the parcel's data is invalid once it returns to the
        // pool.
        transactForReply.recycle();
        return z;
    }

    @Override
    public final void swapRequests(ObjectWrapper2 current, ObjectWrapper2 new2) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, current);
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, new2);
        transactOneway(5, obtainRequestParcel);
    }

    @Override
    public final void unregisterListener(ObjectWrapper2 listener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeStrongInterface(obtainRequestParcel, listener);
        transactOneway(4, obtainRequestParcel);
    }

    @Override
    public final String getVersionName() {
        // No arguments are written, so the request parcel goes out as obtained.
        Parcel transactForReply = transactForReply(6, obtainRequestParcel());
        // Read the string before recycling; it may be null if the remote side wrote none.
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }
}
