/*
 * Forwards each string given to a() to the held service's s. A RemoteException from that binder
 * call is handed to o16.G2 instead of reaching the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class ap6 implements k36 {
    public final lo6 a;
    public final an6 b;

    public ap6(uo6 owner, lo6 service, an6 callback) {
        this.a = service;
        this.b = callback;
    }

    @Override
    public final void a(String str) {
        try {
            this.a.s(str);
        } catch (RemoteException e) {
            o16.G2("", e);
        }
    }
}
