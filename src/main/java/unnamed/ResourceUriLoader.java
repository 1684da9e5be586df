/*
 * Decodes android.resource Uris into bitmaps. a() accepts a model only when its scheme is exactly
 * "android.resource", and b() decodes the Uri through resourceLoader, then converts the resulting
 * drawable to the requested width and height using bitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ResourceUriLoader implements vt {
    public final UriDrawableDecoder resourceLoader;
    public final vv bitmapPool;

    public ResourceUriLoader(UriDrawableDecoder resourceLoader, vv bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(Object model, LoadOptions loadOptions) {
        Uri uri = (Uri) model;
        return "android.resource".equals(uri.getScheme());
    }

    @Override
    public mv<Bitmap> b(
            Object model, int width, int height, LoadOptions loadOptions) {
        Uri uri = (Uri) model;
        mv resource =
                resourceLoader.decode(uri);
        // A failed decode yields null before bitmapPool is used.
        if (resource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((cz) resource).get();
        return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
