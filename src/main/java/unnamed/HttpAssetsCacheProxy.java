/*
 * Binder client for the ads HTTP assets cache service: requestAssetCache writes the request and
 * callback into a parcel and sends them as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HttpAssetsCacheProxy extends ServiceProxy implements HttpAssetsCache {
    public HttpAssetsCacheProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final void requestAssetCache(AssetCacheRequest request, AssetCacheCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtils2.writeRequest(parcel, request);
        ParcelUtils2.writeCallback(parcel, callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait; finally recycles the parcel even if transact throws.
            this.remote.transact(2, parcel, null, 1);
        }
        finally {
            parcel.recycle();
        }
    }
}
