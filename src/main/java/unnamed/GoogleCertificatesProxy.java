/*
 * Client-side binder proxy for the certificates interface. checkCertificate writes a request and a
 * binder wrapper into a parcel, makes transaction 5 and reads back a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesProxy extends RemoteProxy implements CertificatesService {
    public GoogleCertificatesProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(CertificateRequest request, BinderWrapper wrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.marker;
        // The 1 written before the request marks it as present, following the usual parcelable
        // convention.
        newRequestParcel.writeInt(1);
        request.writeToParcel(newRequestParcel, 0);
        ParcelHelper.writeInterface(newRequestParcel, wrapper);
        Parcel transactAndReadException = transactAndReadException(5, newRequestParcel);
        // Any nonzero int reads as true. The reply parcel is recycled right after, so it must not
        // be read again.
        boolean result = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return result;
    }
}
