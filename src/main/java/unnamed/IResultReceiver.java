/*
 * Binder interface for delivering a result code and an optional Bundle across processes. Stub is
 * the receiving side: its constructor registers itself under the descriptor, and onTransact
 * decodes incoming send transactions and hands them to the enclosing result receiver. Proxy2 is
 * the calling side; it only keeps the remote binder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {

        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        static final int TRANSACTION_send = 1;

        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public Stub() {
            // Registering under the descriptor lets a same-process lookup of this descriptor
            // return the object itself instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's interface query with the descriptor so callers can
                    // check they reached the right interface.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_send: {
                    // Throws if the caller did not write the same descriptor token first, which
                    // keeps other interfaces' parcels from being misread.
                    data.enforceInterface(DESCRIPTOR);
                    int resultCode = data.readInt();
                    final Bundle resultData;
                    // The sender writes a presence flag before the bundle: 0 means no bundle
                    // followed, so resultData is null; any other value means a Bundle is read
                    // next.
                    if (0 != data.readInt()) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    // Every Stub is the receiver's own binder; deliver straight to the outer receiver.
                    ResultReceiver.MyResultReceiver receiver = (ResultReceiver.MyResultReceiver) this;
                    receiver.this$0.a(resultCode, resultData);
                    return true;
                }
            }
            // Any other code is left to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IResultReceiver {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
