/*
 * Hands out advertising-id data as futures. getAdvertisingIdInfo creates an unfinished settable
 * future and, only when AdsPolicy.isEnabled passes for the context, gives it to an
 * AdvertisingIdFetcher run on the shared executor; otherwise nothing here completes it. The other
 * two methods return already-completed futures: null, and the given string unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingInfoFetcher implements AdvertisingInfoProvider {
    @Override
    public final ListenableFuture<AdvertisingIdClient.Info> getAdvertisingIdInfo(Context context) {
        SettableListenableFuture<AdvertisingIdClient.Info> settableListenableFuture = new SettableListenableFuture<>();
        AdsPolicy adsPolicy = AdsClientRegistry.instance.adsPolicy;
        if (AdsPolicy.isEnabled(context)) {
            DefaultOptions.executor.execute(new AdvertisingIdFetcher(context, settableListenableFuture));
        }
        return settableListenableFuture;
    }

    @Override
    public final ListenableFuture<String> getIdentifierWithTimeout(Context context, int i) {
        return Futures2.immediateFuture(null);
    }

    @Override
    public final ListenableFuture<String> getSignatureDigest(String str, PackageInfo packageInfo) {
        return Futures2.immediateFuture(str);
    }
}
