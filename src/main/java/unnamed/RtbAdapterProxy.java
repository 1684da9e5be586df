/*
 * Binder client proxy for a remote RTB ad adapter interface. Each method writes its arguments into
 * a request parcel in a fixed order and sends it under an integer transaction code. Methods with a
 * result wait for a reply parcel, read it, then recycle it. The rest go through transactOneway and
 * give the caller no result. Argument order and codes must match the remote side exactly, or it
 * reads the wrong fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RtbAdapterProxy extends ServiceProxy implements AdServiceInterface {
    public RtbAdapterProxy(IBinder delegate) {
        // Both sides of the Binder call must use this same interface descriptor string.
        super(delegate, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final boolean isAdapterInitialized(ObjectWrapper2 callerInfoWrapper) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.writeStrongBinder(parcel, callerInfoWrapper);
        Parcel replyParcel = transactForReply(15, parcel);
        // The reply holds an int, and any nonzero value means true.
        boolean result = replyParcel.readInt() != 0;
        // The reply parcel goes back to the pool here, so it must not be read afterwards.
        replyParcel.recycle();
        return result;
    }

    @Override
    public final boolean isSignalReady(ObjectWrapper2 callerInfoWrapper) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.writeStrongBinder(parcel, callerInfoWrapper);
        Parcel replyParcel = transactForReply(17, parcel);
        boolean result = replyParcel.readInt() != 0;
        replyParcel.recycle();
        return result;
    }

    @Override
    public final void initialize(ObjectWrapper2 callerInfoWrapper, String configInfoUrl, Bundle configExtraInfos, Bundle adInfos, AdListenerInterface adListener, RtbListener rtbListener) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils2.writeStrongBinder(parcel, callerInfoWrapper);
        parcel.writeString(configInfoUrl);
        ParcelUtils2.writeParcelable(parcel, configExtraInfos);
        ParcelUtils2.writeParcelable(parcel, adInfos);
        ParcelUtils2.writeParcelable(parcel, adListener);
        ParcelUtils2.writeStrongBinder(parcel, rtbListener);
        transactOneway(1, parcel);
    }

    @Override
    public final SemanticVersion getSDKVersionInfo() {
        Parcel parcel = obtainRequestParcel();
        // No arguments follow; the request carries only what obtainRequestParcel already put in
        // it.
        Parcel replyParcel = transactForReply(3, parcel);
        SemanticVersion result = ParcelUtils2.readParcelable(replyParcel, SemanticVersion.CREATOR);
        replyParcel.recycle();
        return result;
    }

    @Override
    public final void setRequestId(String requestId) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(requestId);
        // Sent one-way, so the caller gets no confirmation that the id was applied.
        transactOneway(19, parcel);
    }

    @Override
    public final void loadRtbNativeAd(String bundles, String sessionId, AdRequestParcel data, ObjectWrapper2 extras, IMessageCallback messageWrapper, ErrorListener errorResultPage) {
        // Load layout: two strings, a request parcel, then binder callbacks; load outcomes reach
        // the caller only through those callbacks.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(bundles);
        parcel.writeString(sessionId);
        ParcelUtils2.writeParcelable(parcel, data);
        ParcelUtils2.writeStrongBinder(parcel, extras);
        ParcelUtils2.writeStrongBinder(parcel, messageWrapper);
        ParcelUtils2.writeStrongBinder(parcel, errorResultPage);
        transactOneway(18, parcel);
    }

    @Override
    public final void loadRtbBannerAd(String completion, String success, AdRequestParcel failure, ObjectWrapper2 source, BannerListener loadingStatus, ErrorListener errorResultPage) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(completion);
        parcel.writeString(success);
        ParcelUtils2.writeParcelable(parcel, failure);
        ParcelUtils2.writeStrongBinder(parcel, source);
        ParcelUtils2.writeStrongBinder(parcel, loadingStatus);
        ParcelUtils2.writeStrongBinder(parcel, errorResultPage);
        transactOneway(14, parcel);
    }

    @Override
    public final void loadRtbInterstitialAd(String completion, String success, AdRequestParcel failure, ObjectWrapper2 source, ReportListener loadingStatus, ErrorListener errorResultPage) {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(completion);
        parcel.writeString(success);
        ParcelUtils2.writeParcelable(parcel, failure);
        ParcelUtils2.writeStrongBinder(parcel, source);
        ParcelUtils2.writeStrongBinder(parcel, loadingStatus);
        ParcelUtils2.writeStrongBinder(parcel, errorResultPage);
        transactOneway(20, parcel);
    }

    @Override
    public final void loadRtbRewardedAd(String completion, String success, AdRequestParcel failure, ObjectWrapper2 source, RewardedListener loadingStatus, ErrorListener errorResultPage, AdListenerInterface teletext) {
        // The rewarded layout appends one more parcelable after the callbacks, making seven
        // values.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(completion);
        parcel.writeString(success);
        ParcelUtils2.writeParcelable(parcel, failure);
        ParcelUtils2.writeStrongBinder(parcel, source);
        ParcelUtils2.writeStrongBinder(parcel, loadingStatus);
        ParcelUtils2.writeStrongBinder(parcel, errorResultPage);
        ParcelUtils2.writeParcelable(parcel, teletext);
        transactOneway(13, parcel);
    }

    @Override
    public final void loadRtbAppOpenAd(String completion, String success, AdRequestParcel failure, ObjectWrapper2 source, ReportListener loadingStatus, ErrorListener errorResultPage) {
        // Same types and order as loadRtbInterstitialAd; only code 16 instead of 20 tells the
        // remote which ad format to load.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(completion);
        parcel.writeString(success);
        ParcelUtils2.writeParcelable(parcel, failure);
        ParcelUtils2.writeStrongBinder(parcel, source);
        ParcelUtils2.writeStrongBinder(parcel, loadingStatus);
        ParcelUtils2.writeStrongBinder(parcel, errorResultPage);
        transactOneway(16, parcel);
    }

    @Override
    public final SemanticVersion getVersionInfo() {
        Parcel parcel = obtainRequestParcel();
        // Same shape as getSDKVersionInfo; only code 2 instead of 3 selects which version the
        // remote returns.
        Parcel replyParcel = transactForReply(2, parcel);
        SemanticVersion result = ParcelUtils2.readParcelable(replyParcel, SemanticVersion.CREATOR);
        replyParcel.recycle();
        return result;
    }

    @Override
    public final VideoPlayerInterface getVideoController() {
        Parcel parcel = obtainRequestParcel();
        Parcel replyParcel = transactForReply(5, parcel);
        // The reply carries a binder, which asInterface wraps as a VideoPlayerInterface.
        VideoPlayerInterface result = VideoControllerStub.asInterface(replyParcel.readStrongBinder());
        replyParcel.recycle();
        return result;
    }
}
