/*
 * Reports the current screen to the owner's service d. If d is null, it logs a failure and stops.
 * Otherwise it sends the screen's c, a and b fields with the app package name, or 0 and nulls when
 * there is no screen, then calls the owner's s. A RemoteException is logged instead of rethrown,
 * and s is then not called.
 */
package unnamed;

import android.os.RemoteException;

public final class bma implements Runnable {
    public final uma q;
    public final nla p;

    public bma(uma owner, nla screen) {
        this.q = owner;
        this.p = screen;
    }

    @Override
    public final void run() {
        uma owner = this.q;
        mha service = owner.d;
        if (service == null) {
            owner.a.b().f.a("Failed to send current screen to service");
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            nla screen = this.p;
            if (screen == null) {
                service.L3(0L, null, null, owner.a.b.getPackageName());
            } else {
                service.L3(screen.c, screen.a, screen.b, owner.a.b.getPackageName());
            }
            owner.s();
        } catch (RemoteException e) {
            owner.a.b().f.b("Failed to send current screen to the service", e);
        }
    }
}
