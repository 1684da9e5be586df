/*
 * Accessors for a native ad's headline, images, rating, price and other parts, exposed as an
 * Android IInterface.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdApi extends IInterface {
  String getHeadline();

  le6 getIcon();

  String getCallToAction();

  double getRating();

  String getStore();

  String getPrice();

  wb6 getVideoOrWebView();

  se6 getStarRating();

  String getAdvertiser();

  sq9 getVideoController();

  List getImages();
}
