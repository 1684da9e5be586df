/*
 * Connects to a remote ad service and, once connected, sends the stored request along with a
 * callback. Every failure path sets the future to a StateException2 built from 0. These paths are
 * a failed connection, a RemoteException or IllegalArgumentException, and any other throwable,
 * which is also reported first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteAdRequestClient extends BaseRemoteClient {
    public RemoteAdRequestClient(Context context) {
        Looper looper = ServiceLocator.INSTANCE.threadManager.getLooper();
        // The client gets the shared thread manager's looper, and this object serves as both of
        // its listeners.
        this.client = new AdServiceClient(context, looper, this, this);
    }

    @Override // unnamed.BaseRemoteClient
    public final void onConnected(Bundle bundle) {
        // The lock and the connectionStarted flag mean the request is sent at most once, even if
        // onConnected arrives again.
        synchronized (this.lock) {
            if (this.connectionStarted) {
                return;
            }
            this.connectionStarted = true;
            try {
                this.client.getService().sendRequest(this.requestInfo, new RequestCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                this.future.setValue(new StateException2(0));
            } catch (Throwable th) {
                ErrorInfo errorInfo = ServiceLocator.INSTANCE.errorInfo;
                ErrorReporter.create(errorInfo.context, errorInfo.clientInfo).report(th, "RemoteAdRequestClientTask.onConnected");
                this.future.setValue(new StateException2(0));
            }
        }
    }

    @Override // unnamed.BaseRemoteClient
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AdLogger.log("Cannot connect to remote service, fallback to local instance.");
        this.future.setValue(new StateException2(0));
    }
}
