/*
 * Under the owner's lock, builds wpb from the IBinder it was handed. On success it sets owner.a to
 * 2 and runs rpb through the executor owner.f.c. A null binder, or a RemoteException from wpb,
 * instead calls owner.a with 0 and a message, and the remaining steps are skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class spb implements Runnable {

    public final npb p;
    public final IBinder q;

    public spb(npb owner, IBinder binder) {
        this.p = owner;
        this.q = binder;
    }

    @Override
    public final void run() {
        npb owner = this.p;
        IBinder iBinder = this.q;
        synchronized (owner) {
            if (iBinder != null) {
                try {
                    owner.c = new wpb(iBinder);
                } catch (RemoteException e) {
                    owner.a(0, e.getMessage());
                    return;
                }

                owner.a = 2;
                owner.f.c.execute(new rpb(owner));
                return;
            }
            owner.a(0, "Null service connection");
        }

    }
}
