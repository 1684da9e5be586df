/*
 * ServiceConnection that, once connected, calls c3(0L) on the client's a field and then unbinds
 * itself; disconnection is ignored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceStopConnection extends r5 {

    public final Context context;

    public ServiceStopConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    @Override
    public final void a(ComponentName componentName, p5 client) {
        try {
            client.a.c3(0L);
        } catch (RemoteException unused) {
        }
        // Unbinding also runs after a RemoteException, which is swallowed above, so the call's
        // outcome does not keep the binding open.
        this.context.unbindService(this);
    }
}
