/*
 * Checks the requested size, swaps Integer.MIN_VALUE for the source bitmap's own width or height,
 * and hands the pixel work to the subclass's resize together with the Glide bitmap pool. If resize
 * returns the same bitmap, the incoming resource is reused; otherwise the new bitmap is wrapped in
 * a fresh resource tied to that pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapResizeTransformation implements Transformation2<Bitmap> {

  @Override
  public final Result2<Bitmap> transform(Context context,
      Result2<Bitmap> resource,
      int outWidth,
      int outHeight) {
    if (!SizeChecker.isValid(outWidth, outHeight)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or"
          + " height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
    BitmapPool bitmapPool = Glide.get(context).bitmapPool;
    Bitmap toTransform = resource.get();
    // For example, an outWidth of Integer.MIN_VALUE on a 640-wide bitmap gives a targetWidth of
    // 640.
    int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
    int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

    Bitmap transformed = resize(bitmapPool, toTransform, targetWidth, targetHeight);

    final Result2<Bitmap> result;
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResourceFactory.create(transformed, bitmapPool);
    }

    return result;
  }

  public abstract Bitmap resize(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
