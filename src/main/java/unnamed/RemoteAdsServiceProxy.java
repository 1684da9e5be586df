/*
 * Remote ad service that forwards each call to one q88 built in the constructor. The constructor
 * sets the listener on the provider holder's m88 under that m88's lock, then builds the q88 from a
 * z88 and sessionConfig.d. Ad requests go to q88.a. l0 and t both return remote.t() from q88's
 * oq9, or null when it is unset or the call fails, and G returns q88.a.G(). l0, t and G lock both
 * this object and the q88, A1 locks only this object, and c6 takes no lock.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteAdsServiceProxy extends cp9 {
    public final q88 navBackStateHolder;

    public RemoteAdsServiceProxy(Context context, o57 appComponent, ml8 sessionConfig, bp7 adsProvider, zo9 listener) {
        s88 adsServiceProviderHolder = new s88(adsProvider);
        m88 listenerHolder = adsServiceProviderHolder.b;
        synchronized (listenerHolder) {
            listenerHolder.p = listener;
        }
        this.navBackStateHolder = new q88(new z88(appComponent, context, adsServiceProviderHolder, sessionConfig), sessionConfig.d);
    }

    @Override
    public final synchronized void A1(do9 adRequest, int i) {
        this.navBackStateHolder.a(adRequest, i);
    }

    @Override
    public final synchronized String l0() {
        q88 navBackStateHolder = this.navBackStateHolder;
        String result;
        synchronized (navBackStateHolder) {
            result = null;
            try {
                oq9 remote = navBackStateHolder.c;
                if (remote != null) {
                    result = remote.t();
                }
            } catch (RemoteException e) {
                // The RemoteException is passed to o16.a3 and not rethrown, so the caller gets
                // null, as when no remote is set.
                o16.a3("#007 Could not call remote method.", e);
            }
        }
        return result;
    }

    @Override
    public final void c6(do9 adRequest) {
        // Passes 1 as the int that A1 otherwise takes from its caller.
        this.navBackStateHolder.a(adRequest, 1);
    }

    @Override
    public final synchronized String t() {
        q88 navBackStateHolder = this.navBackStateHolder;
        String result;
        synchronized (navBackStateHolder) {
            result = null;
            try {
                oq9 remote = navBackStateHolder.c;
                if (remote != null) {
                    result = remote.t();
                }
            } catch (RemoteException e) {
                o16.a3("#007 Could not call remote method.", e);
            }
        }
        return result;
    }

    @Override
    public final synchronized boolean G() {
        q88 navBackStateHolder = this.navBackStateHolder;
        boolean loading;
        synchronized (navBackStateHolder) {
            loading = navBackStateHolder.a.G();
        }
        return loading;
    }
}
