/*
 * Remote creator for the rewarded video ad creator: the constructor names the implementation
 * class, and createFromBinder turns a binder into a BinderFactory.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedVideoAdCreatorFactory extends RemoteCreatorBase {
    public RewardedVideoAdCreatorFactory() {
        super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
    }

    @Override
    public final Object createFromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
        // An in-process implementation is returned directly; otherwise calls go through a proxy
        // over the binder, and a null binder yields null.
        if (queryLocalInterface instanceof BinderFactory) {
            return (BinderFactory) queryLocalInterface;
        }
        return new RewardedVideoAdCreatorProxy(iBinder);
    }
}
