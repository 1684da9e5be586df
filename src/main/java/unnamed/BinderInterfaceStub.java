/*
 * Binder base that attaches itself as the local interface under the given descriptor and routes
 * incoming transactions. Codes above 16777215 go to the platform Binder handling; lower codes must
 * carry the matching descriptor and are then passed to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceStub extends Binder implements IInterface
{
    public BinderInterfaceStub(final String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        throw null;
    }

    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        boolean b;
        if (n > 16777215) {
            b = super.onTransact(n, parcel, parcel2, n2);
        }
        else {
            // enforceInterface throws a SecurityException when the parcel's descriptor differs, so
            // dispatchTransact never sees a mismatched call.
            parcel.enforceInterface(this.getInterfaceDescriptor());
            b = false;
        }
        // Transactions the platform handler did not consume also reach dispatchTransact.
        return b || this.dispatchTransact(n, parcel, parcel2, n2);
    }
}
