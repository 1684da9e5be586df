/*
 * Binder-backed interface for a native ad. Its text fields, images, logo, rating, extras and video
 * controller can be read. Views wrapped in ObjectWrapper2 can be attached, tracked or untracked.
 * recordImpression exists both with no arguments and with a wrapped view.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdBinder extends IInterface {
    void attachAdView(ObjectWrapper2 iObjectWrapper);

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    String getHeadline();

    NativeAdImageBinder getLogo();

    List getImages();

    boolean getOverrideImpressionRecording();

    boolean getOverrideClickHandling();

    String getPrice();

    double getStarRating();

    String getStore();

    void recordImpression();

    void untrackView(ObjectWrapper2 iObjectWrapper);

    VideoPlayerInterface getVideoController();

    ObjectWrapper2 getViewWrapper();

    ObjectWrapper2 getMediaWrapper();

    RemoteAccountService getAccountService();

    void trackViews(ObjectWrapper2 iObjectWrapper, ObjectWrapper2 iObjectWrapper2, ObjectWrapper2 iObjectWrapper3);

    ObjectWrapper2 getDataWrapper();

    void recordImpression(ObjectWrapper2 iObjectWrapper);

}
