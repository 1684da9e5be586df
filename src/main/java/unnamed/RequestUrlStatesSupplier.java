/*
 * Supplies a new TripleHolder of the three URL-building request states on each get call, in
 * will-build, did-build, failed order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv$zza$zza;

public final class RequestUrlStatesSupplier implements Provider2 {
  @Override
  public final Object get() {
    return new TripleHolder(zzsv$zza$zza.REQUEST_WILL_BUILD_URL, zzsv$zza$zza.REQUEST_DID_BUILD_URL, zzsv$zza$zza.REQUEST_FAILED_TO_BUILD_URL);
  }
}
