/*
 * Supplies three ways for an AdLoadTask to obtain a rewarded video ad object. It can go through a
 * ClientApi2 or through a binder from the loader's remote creator. Otherwise it returns a
 * LightweightAdFallback after reporting the fallback.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;

public final class RewardedVideoAdCreator extends AdLoadTask
{
    public final AdLoader2 loader;
    public final Context context;
    public final AdOptions options;

    public RewardedVideoAdCreator(AdLoader2 loader, Context context, AdOptions options) {
        super();
        this.loader = loader;
        this.context = context;
        this.options = options;
    }

    @Override
    public final Object createRemoteAd(ClientApi2 clientApi) {
        Context context = this.context;
        return clientApi.newRewardedVideoAd(new ObjectWrapper3<>(context), options, 201004000);
    }

    @Override
    public final Object createRewardedVideoAd() {
        AdLoaderWrapper adLoaderWrapper = loader.adLoaderWrapper;
        Context context = this.context;
        AdOptions adOptions = options;
        // A null wrapper throws here, outside the try, so the catch below does not handle it.
        Objects.requireNonNull(adLoaderWrapper);
        Storage rewardedVideoAd;
        rewardedVideoAd = null;
        try {
            IBinder createBinder = ((BinderFactory) adLoaderWrapper.getRemoteCreator(context)).createBinder(new ObjectWrapper3<>(context), adOptions, 201004000);
            if (createBinder != null) {
                // An in-process implementation is returned directly; a binder from another process
                // is wrapped in StorageProxy so calls go across it.
                IInterface queryLocalInterface = createBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
                if (queryLocalInterface instanceof Storage) {
                    rewardedVideoAd = (Storage) queryLocalInterface;
                } else {
                    rewardedVideoAd = new StorageProxy(createBinder);
                }
            }
        }
        catch (RemoteException | AdLoaderWrapper.LoaderException e) {
            // Failures are logged and the method returns null, as it also does when the binder is
            // null.
            AdsLogger.logException("Could not get remote RewardedVideoAd.", e);
        }
        return rewardedVideoAd;
    }

    @Override
    public final Object createFallback() {
        AdLoader2.reportFallback(context, "rewarded_video");
        return new LightweightAdFallback();
    }
}
