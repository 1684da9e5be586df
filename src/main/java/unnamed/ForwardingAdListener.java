/*
 * Passes ad lifecycle callbacks on to an AdCallback, sending a fresh ObjectWrapper around the
 * stored item handle with each forwarded event. Eight events reach the callback: loaded, failed to
 * load, opened, impression, closed, clicked, rewarded and left application. Every other callback
 * has an empty body and is dropped, and when the callback is null nothing is forwarded.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingAdListener extends AdListenerBase {
    public final ItemHandle item;
    /**
     * May be null; each forwarding method checks it first and does nothing when it is null.
     */
    public final AdCallback listener;

    public ForwardingAdListener(ItemHandle itemHandle, AdCallback adCallback) {
        this.item = itemHandle;
        this.listener = adCallback;
    }

    /**
     * Video events are ignored here.
     */
    @Override
    public final void onVideoPlay() {
    }

    @Override
    public final void onAdLoaded() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            // A new wrapper is made for each event, so the callback receives a different wrapper
            // object each time around the same handle.
            adCallback.onAdLoaded(new ObjectWrapper<>(itemHandle));
        }
    }

    /**
     * Only the code-only failure in onAdFailedToLoad reaches the callback; this message form and
     * onAdFailedWithError are dropped.
     */
    @Override
    public final void onAdFailedWithMessage(int code, String message) {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdFailedToLoad(new ObjectWrapper<>(itemHandle), errorCode);
        }
    }

    @Override
    public final void onAdOpened(){
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdOpened(new ObjectWrapper<>(itemHandle));
        }
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onAdImpression() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdImpression(new ObjectWrapper<>(itemHandle));
        }
    }

    @Override
    public final void onVideoEnd() {
    }

    /**
     * Unconfirmed clicks and their cancellation are not forwarded; only onAdClicked reports a
     * click.
     */
    @Override
    public final void onUnconfirmedClick(String str) {
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
    }

    @Override
    public final void onExtrasReceived(Bundle bundle) {
    }

    @Override
    public final void onAdFailedWithError(AdErrorInfo errorInfo) {
    }

    @Override
    public final void onVideoError(int i) {
    }

    @Override
    public final void onAdClosed() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdClosed(new ObjectWrapper<>(itemHandle));
        }
    }

    @Override
    public final void onAdClicked() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdClicked(new ObjectWrapper<>(itemHandle));
        }
    }

    /**
     * Custom clicks, app events and messages are ignored.
     */
    @Override
    public final void onCustomClick(RemoteServiceInterface service, String str) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    @Override
    public final void onRewarded(MobileAdsService mobileAdsService) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            // The reward is rebuilt from the service's interface name and version code rather than
            // passed through, whereas onRewardReceived is dropped.
            adCallback.onRewarded(new ObjectWrapper<>(itemHandle), new RewardInfo(mobileAdsService.getInterfaceName(), mobileAdsService.getVersionCode()));
        }
    }

    @Override
    public final void onMessageReceived(String str) {
    }

    @Override
    public final void onRewardReceived(RewardInfo rewardInfo) {
    }

    @Override
    public final void onAdLeftApplication() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            ItemHandle itemHandle = this.item;
            adCallback.onAdLeftApplication(new ObjectWrapper<>(itemHandle));
        }
    }
}
