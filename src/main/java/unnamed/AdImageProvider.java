/*
 * Supplies the image for a native ad. getImage returns cachedImage when it is set and otherwise
 * asks the ad response's image binder. A static helper turns a wrapped Drawable into its
 * width-to-height ratio.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AdImageProvider extends NativeAdImageStub {
    public final AdResponse adManager;
    public RemoteObjectWrapper cachedImage;

    public AdImageProvider(AdResponse called) {
        this.adManager = called;
    }

    /**
     * Returns 0 for a null wrapper, a null Drawable, or a Drawable reporting -1 (no intrinsic
     * size) on either side; e.g. 300 by 150 gives 2.0.
     */
    public static float computeAspectRatio(RemoteObjectWrapper image) {
        float result = 0.0f;
        if (image == null) {
            return result;
        } else {
            Drawable drawable = (Drawable) ObjectWrapperUtil.unwrap(image);
            return drawable != null
                    && drawable.getIntrinsicWidth() != -1
                    && drawable.getIntrinsicHeight() != -1
                    ? (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() : result;
        }
    }

    @Override
    public final RemoteObjectWrapper getImage() {
        if (cachedImage != null) {
            return cachedImage;
        } else {
            // With no cached image, a missing binder yields null instead of an exception.
            NativeAdImageBinder imageBinder = this.adManager.getImageBinder();
            if (imageBinder == null) {
                return null;
            } else {
                return imageBinder.getMetadata();
            }
        }
    }
}
