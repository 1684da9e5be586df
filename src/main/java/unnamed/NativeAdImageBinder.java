/*
 * Binder interface exposing an image's metadata wrapper, Uri, aspect ratio, width and height.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface NativeAdImageBinder extends IInterface {

    ObjectWrapper2 getMetadata();

    Uri getUri();

    double getAspectRatio();

    int getHeight();

    int getWidth();
}
