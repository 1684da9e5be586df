/*
 * Android IPC interface for a remote service. Four calls take a wb6 with a name, plus there is a
 * version query, and each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    int checkServicePermission(wb6 wrapper, String name, boolean flag) throws RemoteException;

    int checkServiceStatus(wb6 wrapper, String name, boolean flag) throws RemoteException;

    int getServiceVersion() throws RemoteException;

    wb6 resolveService(wb6 wrapper, String name, int value) throws RemoteException;

    wb6 resolveServiceForUser(wb6 wrapper, String name, int value) throws RemoteException;
}
