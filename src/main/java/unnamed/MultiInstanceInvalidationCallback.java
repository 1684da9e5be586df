/*
 * Binder interface that passes a string array between processes under the androidx Room
 * multi-instance invalidation descriptor. asInterface returns the in-process implementation when
 * the binder has one and otherwise wraps the binder in a proxy. The proxy writes the array into a
 * parcel and sends it as a one-way transaction with code 1. The caller neither waits for nor reads
 * a reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] strArr) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public static final int FALLBACK_CODE;

        static {
            FALLBACK_CODE = 0;
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A local object that is not of this interface is wrapped as though it were remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy2(iBinder);
            }
            return (MultiInstanceInvalidationCallback) queryLocalInterface;
        }

        public static class Proxy2 implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // unnamed.MultiInstanceInvalidationCallback
            public void onInvalidation(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    // The descriptor token is written first so the receiving side can check which
                    // interface the call is for.
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(strArr);
                    // One-way call; a failed transaction only reads the fallback code.
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int code = Stub.FALLBACK_CODE;
                    }
                } finally {
                    // The parcel is recycled even when transact throws RemoteException.
                    obtain.recycle();
                }
            }
        }
    }
}
