/*
 * Declares, as an Android binder interface, the operations a caller uses on one ad: loading it,
 * showing an interstitial, pausing, resuming, stopping and destroying it, querying its state, and
 * setting or reading its ad unit id, settings, listeners and callbacks. The interface itself fixes
 * no order of calls; any such rule belongs to the implementation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdManagerService extends IInterface {
    go9 getAdListener();

    String getAdUnitId();

    void setManualImpressionsEnabled(boolean enabled);

    void pause();

    void setAdClickListener(yo9 listener);

    void setAppEventListenerOverride(sp9 listener);

    boolean isLoading();

    void setCorrelator(yq9 correlator);

    void setAdRequestListener(dq6 listener);

    boolean loadAd(do9 request);

    void setAppEventCallback(zo9 callback);

    Bundle getAdMetadata();

    void setVideoListener(cs9 videoListener);

    void resume();

    void setAdUnitId(String adUnitId);

    void setAppEventListener(pp9 listener);

    boolean isReady();

    void setCustomData(String data);

    void setPublisherListener(nq9 listener);

    wb6 getAdSettings();

    /**
     * Unlike loadAd, this load entry point also takes a string and returns nothing, so the caller
     * gets no immediate success flag from it.
     */
    void loadAdRequest(fq6 request, String data);

    void destroy();

    sq9 getVideoController();

    oq9 getDeviceInfo();

    void stopLoading();

    void setFullScreenListener(is6 listener);

    String getMediationAdapterClassName();

    void setAdListenerCallback(tk9 callback);

    zo9 getAppEventCallback();

    sp9 getAppEventListenerOverride();

    void showInterstitial();

    String getMediationStatus();

    void setImmersiveMode(boolean immersive);

    void setAdListener(go9 adListener);

    void setRequestListener(yc6 listener);

    void prepareAd();

    void setPublisherListenerOverride(yp9 listener);

    void setSettings(no9 settings);
}
