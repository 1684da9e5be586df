/*
 * Abstract service-client base for binder interfaces of type T. It forwards the context, looper,
 * service id and both listeners to BaseServiceClient, and passes null as the final superclass
 * argument.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceConnectionBase<T extends IInterface> extends BaseServiceClient<T> {
    public ServiceConnectionBase(Context context, Looper looper, int serviceId, BaseServiceClient.ConnectedListener connectedListener, BaseServiceClient.FailedListener connectionFailedListener) {
        super(context, looper, serviceId, connectedListener, connectionFailedListener, null);
    }
}
