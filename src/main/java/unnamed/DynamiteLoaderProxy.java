/*
 * Talks to the IDynamiteLoader Binder interface through the IBinder handed to pt9. Each method
 * writes its arguments into the Parcel from m0 and passes that Parcel to s0 with a distinct
 * integer. Three methods read an int straight from the returned Parcel, while G4 and z2 hand it to
 * ns.i to get a wb6. Every method can throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends pt9 implements fc6 {
    @Override
    public final int B3(wb6 objectWrapper2, String str, boolean z) throws RemoteException {
        Parcel newRequestParcel = m0();
        // The arguments are written as wrapper, then string, then flag, and the receiving side
        // must read them in this same order.
        qt9.b(newRequestParcel, objectWrapper2);
        newRequestParcel.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, so an int must be read in
        // this position.
        newRequestParcel.writeInt(z ? 1 : 0);
        Parcel transactAndReadException = s0(5, newRequestParcel);
        int readInt = transactAndReadException.readInt();
        // The int is read before recycle because a recycled Parcel must not be used again.
        transactAndReadException.recycle();
        return readInt;
    }

    @Override
    public final int r4(wb6 objectWrapper2, String str, boolean z) throws RemoteException {
        Parcel newRequestParcel = m0();
        qt9.b(newRequestParcel, objectWrapper2);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(z ? 1 : 0);
        // This method writes the same arguments as B3; only the code passed to s0 differs, 3 here
        // against 5 there.
        Parcel transactAndReadException = s0(3, newRequestParcel);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final wb6 G4(wb6 objectWrapper2, String str, int i) throws RemoteException {
        Parcel newRequestParcel = m0();
        qt9.b(newRequestParcel, objectWrapper2);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        return ns.i(s0(4, newRequestParcel));
    }

    @Override
    public final int N5() throws RemoteException {
        Parcel transactAndReadException = s0(6, m0());
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override
    public final wb6 z2(wb6 objectWrapper2, String str, int i) throws RemoteException {
        Parcel newRequestParcel = m0();
        qt9.b(newRequestParcel, objectWrapper2);
        newRequestParcel.writeString(str);
        newRequestParcel.writeInt(i);
        return ns.i(s0(2, newRequestParcel));
    }
}
