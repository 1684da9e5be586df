/*
 * Provider that on each get returns a new TripleHolder of three zzsv$zza$zza constants, in the
 * order REQUEST_WILL_UPDATE_SIGNALS, REQUEST_DID_UPDATE_SIGNALS, then
 * REQUEST_FAILED_TO_UPDATE_SIGNALS.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv$zza$zza;

public final class UpdateSignalsSupplier implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        zzsv$zza$zza willUpdate = zzsv$zza$zza.REQUEST_WILL_UPDATE_SIGNALS;
        zzsv$zza$zza didUpdate = zzsv$zza$zza.REQUEST_DID_UPDATE_SIGNALS;
        zzsv$zza$zza failedToUpdate = zzsv$zza$zza.REQUEST_FAILED_TO_UPDATE_SIGNALS;
        return new TripleHolder(willUpdate, didUpdate, failedToUpdate);
    }
}
