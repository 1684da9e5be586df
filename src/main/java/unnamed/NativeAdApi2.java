/*
 * Binder-facing interface that exposes a native ad's text fields, images, star rating, icon and
 * video controller.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdApi2 extends IInterface {
    String getCallToAction();

    String getAdvertiser();

    NativeAdImageBinder getHeadline();

    String getBody();

    RemoteAccountService getIcon();

    ObjectWrapper2 getStarRating();

    String getStore();

    VideoPlayerInterface getVideoController();

    List getImages();
}
