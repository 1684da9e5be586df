/*
 * A client-side binder proxy for the install referrer service. requestReferrer writes the request
 * bundle into a parcel, sends transaction code 1 and reads a bundle from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends BinderProxy2 implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle requestReferrer(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        Parcel transact = transact(1, obtainParcel);
        Bundle bundle2 = ParcelUtils.readParcelable(transact, Bundle.CREATOR);
        // The reply parcel is recycled only after the bundle has been read from it.
        transact.recycle();
        return bundle2;
    }
}
