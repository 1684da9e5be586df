/*
 * Connection callback: once connected, it completes resultSource with the li6 value from
 * connectionClient.a.u(). It fails resultSource with an exception on a DeadObjectException or when
 * the connection is suspended.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ri6 implements s86.a {
    public final ni6 connectionClient;
    public final az6 resultSource;

    public ri6(ni6 client, az6 result) {
        connectionClient = client;
        resultSource = result;
    }

    @Override
    public final void x0(Bundle bundle) {
        try {
            // Lets the catch below compile when the service getter declares no DeadObjectException.
            if (false) {
                throw (DeadObjectException) null;
            }
            resultSource.a((li6) connectionClient.a.u());
        } catch (DeadObjectException e) {
            resultSource.b(e);
        }
    }

    @Override
    public final void m0(int i) {
        resultSource.b(new RuntimeException(ns.o(34, "onConnectionSuspended: ", i)));
    }
}
