/*
 * Supplies a mobile ads settings manager by three routes: a local stub after logging a fallback, a
 * manager obtained over a binder from the owner's remote creator, and a manager created directly
 * through a ClientApi2.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;

public final class MobileAdsSettingsLoader extends AdLoadTask {
   public final AdLoader2 owner;
   public final Context context;

   public MobileAdsSettingsLoader(AdLoader2 owner, Context context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final Object getSettings() {
      AdLoader2.logFallback(this.context, "mobile_ads_settings");
      return new StubMobileAdsSettingsManager();
   }

   @Override
   public final Object getRemoteSettingsManager() {
      RemoteCreator creator = this.owner.remoteCreator;
      Context context = this.context;
      Objects.requireNonNull(creator);
      IPlaybackService remoteManager = null;

      try {
         ObjectWrapper3 wrapper = new ObjectWrapper3<>(context);
         // Asks the remote creator for a binder, passing the wrapped context and the same integer
         // that callRemote passes.
         IBinder binder = ((MobileAdsSettingManagerCreator) creator.getRemoteCreatorInstance(context)).newMobileAdsSettingManager(wrapper, 201004000);
         if (binder != null) {
            // queryLocalInterface returns the implementation itself when it lives in this process.
            // Otherwise the binder is wrapped in AdsSettingManagerProxy so that calls cross the
            // process boundary. A null binder leaves the result null.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (iInterface instanceof IPlaybackService) {
               remoteManager = (IPlaybackService)iInterface;
            } else {
               remoteManager = new AdsSettingManagerProxy(binder);
            }
         }
      } catch (RemoteException e) {
         AdLog.logFailure("Could not get remote MobileAdsSettingManager.", e);
      } catch (RemoteCreator.RemoteCreatorException e) {
         AdLog.logFailure("Could not get remote MobileAdsSettingManager.", e);
      }

      return remoteManager;
   }

   @Override
   public final Object callRemote(ClientApi2 remoteSettingsManager) {
      Context context = this.context;
      return remoteSettingsManager.createMobileAdsSettingManager(new ObjectWrapper3<>(context), 201004000);
   }
}
