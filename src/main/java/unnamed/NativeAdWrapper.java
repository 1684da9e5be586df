/*
 * Exposes a loaded native ad through the NativeAdBase interface by combining two collaborators:
 * the ad response, which supplies the headline, body, images and other assets, and a Provider3
 * that owns the live ad instance, its host view and its video holder. Asset getters read the
 * response, several of them while holding its monitor. Every control method locks the Provider3
 * and forwards to its ad instance or executor. hasImages and getImages tie the image list to the
 * presence of an icon.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NativeAdWrapper extends NativeAdBase {
    public final String adUnitId;
    public final Provider3 adView;
    public final AdResponse adData;

    public NativeAdWrapper(String adUnitId, Provider3 adView, AdResponse adData) {
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.adData = adData;
    }

    /**
     * A host view must be attached to the Provider3 first; without one only an error is logged and
     * nothing is recorded.
     */
    public final void recordCustomClickGesture() {
        Provider3 adView = this.adView;
        synchronized(adView) {
            AdViewBase hostView = adView.hostView;
            if (hostView == null) {
                o16.logError("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            } else {
                // Whether the host view is an lp7 is worked out under the lock and passed to the
                // runnable, which then runs on the Provider3's executor.
                boolean hasClickGesture = hostView instanceof lp7;
                adView.executor.execute(new SettingsApplyRunnable(adView, hasClickGesture));
            }
        }
    }

    public final boolean hasImages() {
        // Both conditions must hold, so a response with images but no icon counts as having none.
        return !this.adData.getImages().isEmpty() && this.adData.getIcon() != null;
    }

    @Override
    public final String getAdvertiser() {
        AdResponse adData = this.adData;
        synchronized(adData) {
            // Advertiser, price and store are fetched by asset name while holding the response's
            // monitor.
            String advertiser = adData.getAsset("advertiser");
            return advertiser;
        }
    }

    @Override
    public final String getBody() {
        return this.adData.getBody();
    }

    @Override
    public final String getCallToAction() {
        return this.adData.getCallToAction();
    }

    @Override
    public final String getHeadline() {
        return this.adData.getHeadline();
    }

    @Override
    public final RemoteAccountService getLogo() {
        return this.adData.getLogo();
    }

    @Override
    public final String getPrice() {
        AdResponse adData = this.adData;
        synchronized(adData) {
            String price = adData.getAsset("price");
            return price;
        }
    }

    @Override
    public final String getStore() {
        AdResponse adData = this.adData;
        synchronized(adData) {
            String store = adData.getAsset("store");
            return store;
        }
    }

    @Override
    public final double getStarRating() {
        AdResponse adData = this.adData;
        synchronized(adData) {
            double starRating = adData.starRating;
            return starRating;
        }
    }

    @Override
    public final VideoPlayerInterface getVideoController() {
        return this.adData.getVideoController();
    }

    @Override
    public final ObjectWrapper2 getMediaView() {
        // Wraps the Provider3 rather than the ad response, and each call creates a new wrapper.
        return new ObjectWrapper3<>(adView);
    }

    @Override
    public final ObjectWrapper2 getContentWrapper() {
        return this.adData.getContentWrapper();
    }

    @Override
    public final NativeAdImageBinder getIcon() {
        AdResponse adData = this.adData;
        synchronized(adData) {
            // Reads the imageBinder field directly, not the response's getIcon that hasImages
            // checks.
            NativeAdImageBinder imageBinder = adData.imageBinder;
            return imageBinder;
        }
    }

    @Override
    public final List<?> getImages() {
        // For example, three images with a null icon yield an empty list.
        return hasImages() ? this.adData.getImages() : Collections.emptyList();
    }

    public final boolean isLoading() {
        Provider3 adView = this.adView;
        synchronized(adView) {
            // Every control method synchronizes on the Provider3, so these calls and
            // recordCustomClickGesture never interleave with each other.
            boolean loading = adView.adInstance.isLoading();
            return loading;
        }
    }

    public final void setAdListener(ConnectionCallback listener) {
        Provider3 adView = this.adView;
        synchronized(adView) {
            adView.adInstance.setAdListener(listener);
        }
    }

    public final void setAppEventListener(SessionInterface listener) {
        Provider3 adView = this.adView;
        synchronized(adView) {
            adView.adInstance.setAppEventListener(listener);
        }
    }

    public final void stop() {
        Provider3 adView = this.adView;
        synchronized(adView) {
            adView.adInstance.stop();
        }
    }

    @Override
    public final List<?> getExtras() {
        return this.adData.getExtras();
    }

    public final void setVideoListener(IOrderCallback listener) {
        Provider3 adView = this.adView;
        synchronized(adView) {
            // The listener is stored in the video holder's reference rather than on the ad
            // instance.
            adView.videoHolder.listenerRef.set(listener);
        }
    }

    public final void destroy() {
        Provider3 adView = this.adView;
        synchronized(adView) {
            adView.adInstance.destroy();
        }
    }

    public final void setPaidEventListener(AdShowListener listener) {
        Provider3 adView = this.adView;
        synchronized(adView) {
            adView.adInstance.setPaidEventListener(listener);
        }
    }
}
