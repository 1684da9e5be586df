/*
 * Turns a decoded Bitmap into an ImageDrawableHolder. The holder pairs the bitmap with the URL,
 * aspect ratio and pixel size fixed when the mapper was built.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements BitmapMapper {
    public final String url;
    public final double aspectRatio;
    public final int width;
    public final int height;

    public BitmapDrawableMapper(String url, double aspectRatio, int width, int height) {
        this.url = url;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        String url = this.url;
        double aspectRatio = this.aspectRatio;
        int width = this.width;
        int height = this.height;
        // The input must be a Bitmap; any other object throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        // Resources.getSystem() gives the drawable the system display metrics, not an app
        // context's. The URL string is parsed into a Uri on each call.
        return new ImageDrawableHolder(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(url), aspectRatio, width, height);
    }
}
