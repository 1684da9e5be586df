/*
 * A connection callback for an xk9 owner that updates the owner's reference e while holding the
 * owner's lock b, then wakes every thread waiting on that lock. m0 clears e. x0 sets e from the
 * client c when one exists; on DeadObjectException, x0 logs and calls xk9.d.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class bl9 implements s86.a {
    public final xk9 a;

    public bl9(xk9 owner) {
        this.a = owner;
    }

    @Override
    public final void m0(int i) {
        synchronized (this.a.b) {
            this.a.e = null;
            this.a.b.notifyAll();
        }
    }

    @Override
    public final void x0(Bundle bundle) {
        synchronized (this.a.b) {
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                xk9 owner = this.a;
                s86 client = owner.c;
                if (client != null) {
                    owner.e = (jl9) client.u();
                }
            } catch (DeadObjectException e) {
                o16.G2("Unable to obtain a cache service instance.", e);
                xk9.d(this.a);
            }
            // notifyAll runs whether or not e was set, so waiting threads are woken even after a
            // failed lookup.
            this.a.b.notifyAll();
        }
    }
}
