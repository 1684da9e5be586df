/*
 * Binder interface through which a native ad's text fields, star rating, images, icon,
 * attribution, video control and wrapped ad and media objects are each read through their own
 * getter.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdContent extends IInterface {
    String getAdvertiser();

    NativeAdImageBinder getIcon();

    String getBody();

    String getCallToAction();

    List getMuteReasons();

    VideoPlayerInterface getVideoController();

    List getImages();

    ObjectWrapper2 getAdWrapper();

    String getHeadline();

    NativeAdAttribution getAttribution();

    double getStarRating();

    String getPrice();

    String getStore();

    ObjectWrapper2 getMediaWrapper();
}
