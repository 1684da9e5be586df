/*
 * Client-side binder proxy for IMeasurementManager; requestSync sends a wrapped object and a
 * callback in a one-way transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends ServiceProxy implements RemoteService2 {
    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override // unnamed.RemoteService2
    public final void requestSync(ObjectWrapper2 objectWrapper2, ResultCallback11 resultCallback11) {
        // The wrapper is written before the callback, and the receiving side must read them in
        // that order; the one-way call returns without waiting for a reply.
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeInterface(obtainRequestParcel, objectWrapper2);
        ParcelUtils2.writeInterface(obtainRequestParcel, resultCallback11);
        transactOneway(2, obtainRequestParcel);
    }
}
