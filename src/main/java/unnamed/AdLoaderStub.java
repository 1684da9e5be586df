/*
 * Maps binder transaction codes 1 to 5 onto the IAdLoader methods. Each handled code reads its
 * arguments from data in order, calls the abstract method, then writes a no-exception marker and
 * any result into reply. Codes 1 and 5 read an AdRequestParcel, and code 5 then reads an int;
 * codes 2 and 4 return strings, and code 3 returns a boolean as 1 or 0.
 */
package unnamed;

import android.os.Parcel;

/** Dispatches incoming IAdLoader binder calls to the interface methods. */
public abstract class AdLoaderStub extends RemoteStub implements IAdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            loadAd(ParcelUtils2.readParcelable(data, AdRequestParcel.CREATOR));
            reply.writeNoException();
            return true;
        } else {
            if (code == 2) {
                String requestId = getRequestId();
                reply.writeNoException();
                reply.writeString(requestId);
                return true;
            }
            if (code == 3) {
                int isLoading = isLoading() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(isLoading);
                return true;
            }
            if (code == 4) {
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            }
            // Any other code returns false, leaving the transaction unhandled by this stub.
            if (code != 5) {
                return false;
            }
            loadAdWithFlags(ParcelUtils2.readParcelable(data, AdRequestParcel.CREATOR), data.readInt());
            reply.writeNoException();
            return true;
        }
    }
}
