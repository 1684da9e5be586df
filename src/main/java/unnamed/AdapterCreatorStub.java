/*
 * Decodes incoming binder transactions for the adapter creator interface and routes each one to
 * the concrete subclass, which must also implement AdapterCreator because every case casts this to
 * it. Code 1 returns a session interface for a catalog string, code 2 writes 1 or 0 for whether a
 * name is supported, and code 3 returns a config interface for a catalog; any other code returns
 * false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub that dispatches the calls of the adapter creator interface.
 */
public abstract class AdapterCreatorStub extends RemoteStub implements SessionService {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                String catalog = data.readString();
                IInterface session = ((AdapterCreator) this).getSession(catalog);
                reply.writeNoException();
                ParcelUtils2.writeInterface(reply, session);
                return true;
            case 2:
                String name = data.readString();
                int supported = ((AdapterCreator) this).isSupported(name) ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                reply.writeInt(supported);
                return true;
            case 3:
                String catalog2 = data.readString();
                IInterface config = ((AdapterCreator) this).getConfig(catalog2);
                reply.writeNoException();
                ParcelUtils2.writeInterface(reply, config);
                return true;
            default:
                return false;
        }
    }

    public AdapterCreatorStub() {
        // asInterface queries this same descriptor, so a stub built here is found there when
        // caller and stub share a process.
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static SessionService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object is returned directly; a remote binder is wrapped in SessionServiceProxy.
        IInterface routerService = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (routerService instanceof SessionService) {
            return (SessionService) routerService;
        }
        return new SessionServiceProxy(iBinder);
    }
}
