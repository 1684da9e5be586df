/*
 * Creates the native ad view-holder delegate creator from its implementation class name and turns
 * the returned binder into an interface object. The in-process object is used when present,
 * otherwise a proxy forwards calls over the binder. A null binder gives null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdDelegateCreatorStub extends RemoteCreatorBase {
    public NativeAdDelegateCreatorStub() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override // unnamed.RemoteCreatorBase
    public final Object createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
        return queryLocalInterface instanceof NativeAdViewHolderDelegateCreator ? (NativeAdViewHolderDelegateCreator) queryLocalInterface : new NativeAdViewHolderDelegateCreatorProxy(iBinder);
    }
}
