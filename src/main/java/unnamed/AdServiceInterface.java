/*
 * Declares the binder-style contract of an ad service. It covers readiness and loading checks on a
 * wrapped context, SDK and adapter version info, a video controller, and one load method per ad
 * format. Most load methods share one shape: an ad unit, an app id, a request parcel and a wrapped
 * context, then a format-specific listener and an ErrorListener.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
    public void setUserId(String userId);

    public boolean isReady(ObjectWrapper2 context);

    public VideoPlayerInterface getVideoController();

    public boolean isLoading(ObjectWrapper2 context);

    public SemanticVersion getSdkInfo();

    public SemanticVersion getAdapterInfo();

    public void loadBannerAd(String adUnit, String appId, AdRequestParcel adRequestParcel, ObjectWrapper2 context, BannerListener bannerListener, ErrorListener errorListener);

    /**
     * Interstitial loading takes a RewardedListener-typed listener, plus an extra
     * AdListenerInterface for custom-rendered ads.
     */
    public void loadInterstitialAd(String adUnit, String appId, AdRequestParcel requestParcel, ObjectWrapper2 context, RewardedListener interstitialListener, ErrorListener errorListener, AdListenerInterface customRenderedAdListener);

    /**
     * Unlike the other loads, this one takes raw Bundles instead of an AdRequestParcel, has no app
     * id or ErrorListener, and reports through an RtbListener.
     */
    public void loadNativeAd(ObjectWrapper2 context, String adUnit, Bundle adRequestMetaData, Bundle adNetworkExtras,
                             AdListenerInterface publisherAdapterInfo, RtbListener bidResponseListener);

    public void loadRewardedAd(String adUnit, String appId, AdRequestParcel adRequestParcel, ObjectWrapper2 context, ReportListener rewardedListener, ErrorListener errorListener);

    public void loadAppOpenAd(String adUnit, String appId, AdRequestParcel adRequestParcel, ObjectWrapper2 context, ReportListener reportListener, ErrorListener errorListener);

    public void loadAdManagerBanner(String adUnit, String appId, AdRequestParcel adRequestParcel, ObjectWrapper2 context, IMessageCallback callback, ErrorListener errorListener);
}
