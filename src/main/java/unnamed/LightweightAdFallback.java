/*
 * Acts as an ad view that does nothing: almost every setter and lifecycle call is empty, the state
 * queries report not ready and not loading, and the lookups return null or an empty Bundle. Only
 * the event listener is kept. A failed load logs an explanation and posts a notifier built on this
 * instance to the UI thread handler.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdFallback extends AdViewBase {
    /**
     * Starts null and is set only by setAdEventListener.
     */
    public AdEventListener listener;

    @Override
    public final void onVideoEvent(AdRenderListener adRenderListener) {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void setAdSizeHint(ObjectWrapper10 objectWrapper) {
    }

    @Override
    public final void setAdUnitId(String str) {
    }

    @Override
    public final Bundle getExtras() {
        // Returns a fresh empty Bundle on each call, so callers never get null and never share one
        // instance.
        return new Bundle();
    }

    @Override
    public final void setContentUrl(String str) {
    }

    @Override
    public final void setVideoOptions(PaidEventCallback paidEventCallback) {
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void addAdSize(ObjectWrapper10 objectWrapper) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void setAdListener(ObjectWrapper10 objectWrapper) {
    }

    @Override
    public final ITokenProvider getVideoController() {
        return null;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void setAdEventListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    /**
     * Logs why the full ad path is unavailable. The failure notifier is then posted rather than
     * run inline, so it runs later on that handler's thread instead of inside this call.
     */
    @Override
    public final void onLoadFailed(ParcelableEntry entry) {
        AdLogger.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        UiThreadHandler.handler.post(new RewardedAdFailureNotifier(this));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setAppEventListener(ObjectWrapper10 objectWrapper) {
    }
}
