/*
 * Keeps one wrapper per remote service binder. When a wrapper is first created, it gives the
 * service an application context holder built from the context that the service reports. Lookups
 * and insertions lock the static weak map, and an entry can drop out once its binder key is no
 * longer strongly referenced.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.WeakHashMap;

public final class ClientBinderCache implements Contracts {

    public static WeakHashMap<IBinder, ClientBinderCache> cache = new WeakHashMap<>();
    public final RemoteServiceInterface client;

    public ClientBinderCache(RemoteServiceInterface c) {
        client = c;
        Context context = null;
        try {
            // Remote and null-pointer failures while the context is fetched are only logged; the
            // context then stays null and no holder is set.
            context = (Context) BinderObjectWrapper.unwrap(c.getContextWrapper());
        } catch (RemoteException e) {
            CommonUtil.logError("", (Throwable) e);
        } catch (NullPointerException e) {
            CommonUtil.logError("", (Throwable) e);
        }
        if (context != null) {
            ApplicationContextHolder holder = new ApplicationContextHolder(context);
            try {
                client.setContextHolder(new BinderObjectWrapper<>(holder));
            } catch (RemoteException e) {
                CommonUtil.logError("", (Throwable) e);
            }
        }
    }

    public static ClientBinderCache getInstance(RemoteServiceInterface service) {
        synchronized (cache) {
            // The key is asBinder(), so services that report the same binder get the same cached
            // instance.
            ClientBinderCache ca = cache.get(service.asBinder());
            if (ca != null) {
                return ca;
            }
            ClientBinderCache newClient = new ClientBinderCache(service);
            cache.put(service.asBinder(), newClient);
            return newClient;
        }
    }
}
