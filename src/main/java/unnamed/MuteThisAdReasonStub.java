/*
 * A Binder stub for the IMuteThisAdReason interface that serves two strings given at construction.
 * dispatchTransaction answers transaction codes 1 and 2 with them. asInterface turns an IBinder
 * into a SessionInterface. getAccessToken returns the first string and getSessionId returns the
 * second.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReasonStub extends RemoteStub implements SessionInterface {
    public final String firstReason;
    public final String secondReason;

    public MuteThisAdReasonStub(String first, String second) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.firstReason = first;
        this.secondReason = second;
    }

    // Code 1 replies with the first reason, code 2 with the second
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String value;
        switch (code) {
            case 1:
                value = this.firstReason;
                // The reply is written as a no-exception marker followed by the string. Returning
                // false for any other code reports that code as not handled.
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 2:
                value = this.secondReason;
                reply.writeNoException();
                reply.writeString(value);
                return true;
            default:
                return false;
        }
    }

    public static SessionInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the local object
            // and calls go to it directly. Otherwise the binder is wrapped in
            // MuteThisAdReasonProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
            return localInterface instanceof SessionInterface ? (SessionInterface) localInterface : new MuteThisAdReasonProxy(binder);
        }
    }

    @Override
    public final String getSessionId() {
        // This returns the value sent for code 2, and getAccessToken returns the value sent for
        // code 1.
        return this.secondReason;
    }

    @Override
    public final String getAccessToken() {
        return this.firstReason;
    }
}
