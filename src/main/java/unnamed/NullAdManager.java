/*
 * Keeps a single piece of state, the listener given to setInternalAdListener. loadAd hands the
 * whole instance to a NullAdManagerTask posted on AdHandler.handler, so whatever that task does
 * happens after loadAd has already returned false. Query methods answer null or false, except
 * getAdMetadata.
 */
package unnamed;

import android.os.Bundle;

/**
 * Ad manager used when Google Play services is missing or out of date: every call is a no-op,
 * and a load request logs a warning and returns false.
 */
public final class NullAdManager extends AdManagerStub {

    /**
     * Written only by setInternalAdListener; getAdListenerOrNull does not return it and answers
     * null regardless.
     */
    public ProgressListener adLoadListener;

    @Override
    public final void setFullScreenCallback(AdListenerInterface adCallback) {}

    @Override
    public final void setMediationInfo(MediationInfo mediationInfo, String appKey) {}

    @Override
    public final void destroy() {}

    @Override
    public final ProgressListener getAdListenerOrNull() {
        return null;
    }

    @Override
    public final AdListenerInterface getMediationAdapterCreator() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setAdListener(AdClickListenerInterface listener) {}

    @Override
    public final void setOnPaidEventListener(OnPaidEventListener listener) {}

    @Override
    public final LogEventInterface getAppEventListenerOrNull() {
        return null;
    }

    @Override
    public final void setAppEventListener(LogEventInterface listener) {}

    @Override
    public final void setInternalAdListener(ProgressListener listener) {
        this.adLoadListener = listener;
    }

    /**
     * Never ready and never loading, so callers polling these see nothing in progress.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequest) {
        // The warning is logged on every call, and no request state is kept.
        AdLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting the task instead of running it inline defers its work until the handler's looper
        // processes it, after this method returns.
        AdHandler.handler.post(new NullAdManagerTask(this));
        return false;
    }

    @Override
    public final void pause() {}

    @Override
    public final void resume() {}

    @Override
    public final void showInterstitial() {}

    @Override
    public final void stopLoading() {}

    @Override
    public final String getAdUnitIdOrNull() {
        return null;
    }

    @Override
    public final void setAdUnitId(String adUnitId) {}

    @Override
    public final void setMuted(boolean mute) {}

    @Override
    public final String getAdapterVersion() {
        return null;
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {}

    @Override
    public final ITokenProvider getVideoOptions() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean shouldUseImmersiveMode) {}

    @Override
    public final void setAdInfo(AdEventListener event) {}

    @Override
    public final void setAdRequestInfo(RemoteListener requestInfo) {}

    @Override
    public final void setUserId(String userId) {}

    @Override
    public final void setRequestConfiguration(IOrderCallback requestConfiguration) {}

    @Override
    public final void setOnAdMetadataChangedListener(PaidEventCallback appEventListener) {}

    @Override
    public final void setAdWorker(AdWorker adWorker) {}

    @Override
    public final void setRewardedListener(SingleValueParcelable rewardedListener) {}

    @Override
    public final void setAdRequestCallback(AdRequestCallback requestCallback) {}

    @Override
    public final void setManualImpressionsEnabled(ManualImpressionsConfig manualImpressionsEnabled) {}

    @Override
    public final void clearCallbacks() {}

    /**
     * Returns a new empty Bundle on each call rather than null, so callers can read from it
     * without a null check.
     */
    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final VideoPlayerInterface getVideoController() {
        return null;
    }

    @Override
    public final ObjectWrapper2 getAdSize() {
        return null;
    }
}
