/*
 * Forwards the listener callback across a binder: onCallback sends transaction code 1 through
 * transactOneway, built on a fresh request parcel.
 */
package unnamed;

import android.os.IBinder;

public final class AdMetadataListenerProxy
extends ServiceProxy
implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onCallback() {
        this.transactOneway(1, this.obtainRequestParcel());
    }
}
