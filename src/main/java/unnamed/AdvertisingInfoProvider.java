/*
 * Contract for asynchronous identity lookups, each returning a ListenableFuture2: advertising ID
 * info for a context, an identifier bounded by a millisecond timeout, and a digest of a package's
 * signature under a named algorithm.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdvertisingInfoProvider {
    ListenableFuture2<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context);

    ListenableFuture2<String> getIdentifierWithTimeout(Context context, int timeoutMillis);

    ListenableFuture2<String> getSignatureDigest(String algorithm, PackageInfo packageInfo);
}
