/*
 * Abstract binder stub for the IBundleReceiver descriptor. m0 handles transaction code 1 by
 * reading a Bundle from the incoming parcel, passing it to c0 and writing a no-exception reply;
 * other codes return false. The cast requires the concrete subclass to be a uz9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends mz9 implements b0a {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean m0(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // deliver the received bundle
            Bundle bundle = nz9.a(parcel, Bundle.CREATOR);
            ((uz9) this).c0(bundle);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
