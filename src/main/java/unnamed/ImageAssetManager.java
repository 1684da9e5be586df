/*
 * Holds a context, an image-asset map and a delegate for a Lottie drawable. It also sets a bitmap
 * on a named asset under a lock shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {

    /**
     * Static, so putBitmap calls on different managers also exclude each other.
     */
    public static final Object lock = new Object();

    public final Context context;
    public final Map<String, LottieImageAsset> imageAssets;
    public String imageFolder;
    public ImageAssetDelegate composition;

	public ImageAssetManager(Drawable.Callback callback, String imageAssetsFolder, ImageAssetDelegate delegate,
			Map<String, LottieImageAsset> images) {
        this.imageFolder = imageAssetsFolder;
        // A trailing '/' is added when missing: "images" becomes "images/". A null or empty folder
        // is left unchanged.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            this.imageFolder += '/';
        }

        // Without a View host, the map is a new empty one, the context is null and the delegate is
        // never stored.
        if (!(callback instanceof View)) {
			Logger.b("LottieDrawable must be inside of a view for images to work.");
            imageAssets = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        imageAssets = images;
        composition = delegate;
    }

    public final Bitmap putBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            // The key must already exist in the map, or get returns null and the assignment
            // throws.
            imageAssets.get(key).bitmap = bitmap;
            return bitmap;
        }
    }
}
