/*
 * Turns the binder returned by the remote creator service into a usable object. It returns the
 * in-process implementation when one exists, and otherwise a proxy that forwards calls over the
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderCreatorClient extends RemoteClientBase
{

    public AdLoaderBuilderCreatorClient()
    {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }


    @Override
    public final Object asInterface(final IBinder remote)
    {
        // A null binder yields null, so callers must handle that result.
        if (remote == null)
        {
            return null;
        }

        final IInterface queryLocalInterface = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");

        // queryLocalInterface returns an object only when the binder lives in this process, so
        // calls then skip IPC.
        if (queryLocalInterface instanceof RemoteChannelService)
        {
            return (RemoteChannelService)queryLocalInterface;
        }
        return new RemoteCreatorProxy(remote);
    }

}
