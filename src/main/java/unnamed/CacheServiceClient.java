/*
 * Binds to the ads cache service. The base connection class uses the start action and service
 * descriptor supplied here, and createServiceInterface turns the binder it receives into a typed
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends ServiceConnectionBase {
    public CacheServiceClient(Context context, Looper looper, GmsServiceClient.ConnectionCallbacks connectionCallbacks,
                              GmsServiceClient.ConnectionFailedListener connectionFailedListener) {
        // The context is wrapped before the base class sees it. The remaining arguments are passed
        // through unchanged.
        super(ContextUtils.wrap(context), looper, 123, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        }
        // A binder in the same process may return its local interface, which is used directly when
        // it is an IRequestService. Any other binder is wrapped in a new CacheServiceProxy.
        IInterface anInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (anInterface instanceof IRequestService) {
            return (IRequestService) anInterface;
        }
        return new CacheServiceProxy(binder);
    }
}
