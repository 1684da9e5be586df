/*
 * Turns an IBinder into an OMID service interface. Null gives null, a same-process
 * RemoteSessionService is returned as it is, and anything else is wrapped in an OmidServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OmidBinderAdapter implements ObjectFunction {
    public static final ObjectFunction INSTANCE = new OmidBinderAdapter();

    @Override
    public final Object apply(Object obj) {
        IInterface omid;
        // Any argument that is not an IBinder throws ClassCastException here.
        IBinder iBinder = (IBinder) obj;
        int stubState = OmidStub.state;
        if (iBinder == null) {
            omid = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
            if (queryLocalInterface instanceof RemoteSessionService) {
                omid = (RemoteSessionService) queryLocalInterface;
            } else {
                omid = new OmidServiceProxy(iBinder);
            }
        }
        return omid;
    }
}
