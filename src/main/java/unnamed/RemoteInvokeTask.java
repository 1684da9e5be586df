/*
 * Task that calls the remote callback's onResult only while the host holds a remote service,
 * logging any RemoteException instead of letting it propagate.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteInvokeTask extends BaseTask {
    public final RemoteHost owner;
    public final StatusCallback2 remote;

    public RemoteInvokeTask(RemoteHost owner, StatusCallback2 remote) {
        super();
        this.owner = owner;
        this.remote = remote;
    }

    @Override
    public final void invokeRemote() {
        if (owner.remoteService == null) {
            return;
        }

        try {
            remote.onResult();
        } catch (RemoteException e) {
            LogUtils.logError("#007 Could not call remote method.", e);
        }
    }
}
