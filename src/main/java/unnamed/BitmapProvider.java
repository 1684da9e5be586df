/*
 * Produces an Android Bitmap for a given ImageAsset on request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap createBitmap(ImageAsset asset);
}
