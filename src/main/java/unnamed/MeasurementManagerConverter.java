/*
 * Converts a binder into the measurement-manager service interface, returning null for null input.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MeasurementManagerConverter implements ValueConverter {
    public static final ValueConverter instance = new MeasurementManagerConverter();

    @Override
    public final Object apply(Object obj) {
        RemoteService2 remoteService2;
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            remoteService2 = null;
        } else {
            // A binder from the same process yields its local implementation directly; otherwise
            // calls are routed through a MeasurementManagerProxy wrapping the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
            if (queryLocalInterface instanceof RemoteService2) {
                remoteService2 = (RemoteService2) queryLocalInterface;
            } else {
                remoteService2 = new MeasurementManagerProxy(iBinder);
            }
        }
        return remoteService2;
    }
}
