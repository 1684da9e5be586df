/*
 * Runnable that tells the matching registered listener that an ad has loaded, choosing the
 * listener by the template id in owner.templateInfo. Each id reads a different loaded item from
 * the owner and calls a different listener in owner.registry. Ids 1, 2 and 6 call owner.sendEvent
 * first, and id 3 does so only when the template has extras. An id whose listener is not
 * registered does nothing. A RemoteException from any callback is caught and logged, so it never
 * escapes run.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class NativeAdNotifyRunnable implements Runnable {
    public final NativeAdLoadHandler owner;

    @Override
    public final void run() {
        NativeAdLoadHandler owner = this.owner;
        Objects.requireNonNull(owner);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Dispatch is 1 banner, 2 interstitial, 3 named native template, 6 rewarded and 7
            // result logger; any other id only logs a warning. For example, id 2 with a non-null
            // secondaryStore gets onInterstitialReady(interstitialItem.get()).
            int templateId = owner.templateInfo.getTemplateId();
            if (templateId != 1) {
                if (templateId != 2) {
                    if (templateId != 3) {
                        if (templateId != 6) {
                            if (templateId != 7) {
                                PlayServicesUtils.logWarning("Wrong native template id!");
                            } else {
                                // Id 7 sends no event and passes nativeResult to the logger only
                                // when one is set.
                                IProductEventListener listener = owner.registry.logger;
                                if (listener != null) {
                                    listener.notifyResult(owner.nativeResult.get());
                                }
                            }
                        } else if (owner.registry.clock != null) {
                            owner.sendEvent("Google", true);
                            owner.registry.clock.onRewardedReady(owner.rewardedItem.get());
                        }
                    } else {
                        ComponentRegistry registry = owner.registry;
                        String templateName = owner.templateInfo.getTemplateName();
                        // Id 3 looks up a listener by template name in functionTable. A name with
                        // no entry skips both the event and the callback.
                        if ((ComponentEntry) registry.functionTable.getOrDefault(templateName, null) != null) {
                            if (owner.templateInfo.getTemplateExtras() != null) {
                                owner.sendEvent("Google", true);
                            }
                            ComponentRegistry registryAgain = owner.registry;
                            String templateNameAgain = owner.templateInfo.getTemplateName();
                            registryAgain.functionTable.getOrDefault(templateNameAgain, null).onNativeReady(owner.nativeItem.get());
                        }
                    }
                } else if (owner.registry.secondaryStore != null) {
                    owner.sendEvent("Google", true);
                    owner.registry.secondaryStore.onInterstitialReady(owner.interstitialItem.get());
                }
            } else if (owner.registry.primaryStore != null) {
                owner.sendEvent("Google", true);
                owner.registry.primaryStore.onBannerReady(owner.bannerItem.get());
            }
        } catch (RemoteException e) {
            PlayServicesUtils.logError("RemoteException when notifyAdLoad is called", e);
        }
    }

    public NativeAdNotifyRunnable(NativeAdLoadHandler owner) {
        this.owner = owner;
    }
}
