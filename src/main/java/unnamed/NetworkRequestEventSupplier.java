/*
 * Each get call returns a new TripleHolder of three ad-request network events, in the order
 * will-make-request, received-response, failed-request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv$zza$zza;

public final class NetworkRequestEventSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new TripleHolder(zzsv$zza$zza.REQUEST_WILL_MAKE_NETWORK_REQUEST, zzsv$zza$zza.REQUEST_DID_RECEIVE_NETWORK_RESPONSE,
                zzsv$zza$zza.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST);
    }
}
