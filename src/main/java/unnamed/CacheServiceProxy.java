/*
 * Client-side binder proxy that sends one cache request per call and returns the parsed response.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends ServiceProxy implements IRequestService {

    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final CacheResponse sendRequest(CacheRequest request) {
        Parcel  proxy = this.obtainRequestParcel();
        ParcelUtils2.writeParcelable(proxy, request);
        // Transaction code 1 carries the written request; the reply parcel replaces the request
        // reference and is recycled after the response is read.
        proxy = this.transactForReply(1, proxy);
        CacheResponse response = ParcelUtils2
                .readParcelable(
                        proxy,
                        CacheResponse.CREATOR
                );
        proxy.recycle();
        return response;
    }
}
