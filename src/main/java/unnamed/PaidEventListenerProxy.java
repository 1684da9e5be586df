/*
 * Client-side binder proxy for the interface named by the descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class PaidEventListenerProxy extends ServiceProxy implements IOrderCallback {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onResult(SimpleRecord record) {
        // Obtains a request parcel, writes the record into it, and sends it through transactOneway
        // with transaction code 1.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.write(parcel, record);
        transactOneway(1, parcel);
    }
}
