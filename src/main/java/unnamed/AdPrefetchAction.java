/*
 * Turns a prefetch request into a load call. It checks that both parts of the jn8 request are
 * present and records a zztf$zzb message marked IN_MEMORY through the request's own F0 hook. It
 * then returns the result of the vi8's c method, given the request's a field, the zi8 response's b
 * field and the stored tj8.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

public final class AdPrefetchAction implements ft8 {

    public final vi8 adLoader;
    public final tj8 requestConfig;

    @Override
    public final zt8 a(Object prefetchRequest) throws l08 {
        vi8 adLoader = this.adLoader;
        tj8 requestConfig = this.requestConfig;
        jn8 request = (jn8) prefetchRequest;
        // A null argument or a missing part falls through to the l08 below, so the loader is never
        // called with half a request.
        if (request != null && request.a != null) {
            ln8 prefetchData = request.b;
            if (prefetchData != null) {
                zi8 adResponse = (zi8) prefetchData;

                zztf$zzb.b builder = zztf$zzb.y();
                zztf$zzb.a.a_2 prefetchMetadata = zztf$zzb.a.A();

                prefetchMetadata.r(zztf$zzb.zzb.IN_MEMORY);
                prefetchMetadata.s(zztf$zzb.c.z());
                builder.r(prefetchMetadata);
                zztf$zzb adFormat = (zztf$zzb) builder.c();

                // This runs before c, so the record is made even if the load call then throws.
                request.a.a.g.F0(new vi7(adFormat));

                return adLoader.c(request.a, adResponse.b, requestConfig);
            }
        }
        throw new l08("Empty prefetch");
    }

    public AdPrefetchAction(vi8 adLoader, tj8 requestConfig) {
        this.adLoader = adLoader;
        this.requestConfig = requestConfig;
    }
}
