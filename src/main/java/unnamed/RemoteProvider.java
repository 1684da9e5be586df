/*
 * Abstract source of a BundleHolder; its provide call may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public abstract class RemoteProvider
{

    public abstract BundleHolder provide() throws RemoteException;
}
