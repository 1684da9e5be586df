/*
 * Returns a fresh holder of the three GMS-signals request events each time `get` is called.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv;

public final class GmsSignalsRequestSupplier implements Supplier {
    @Override
    public final Object get() {
        // The events are passed in will-update, did-update, failed-to-update order.
        return new TripleHolder(zzsv.zza.zza.REQUEST_WILL_UPDATE_GMS_SIGNALS, zzsv.zza.zza.REQUEST_DID_UPDATE_GMS_SIGNALS, zzsv.zza.zza.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
    }
}
