/*
 * Scales a bitmap by one factor so it covers the requested size, and cuts the overflow equally
 * from both sides. The result is drawn into a bitmap taken from the pool. equals, hashCode and the
 * disk-cache key depend only on the class, so all instances count as the same transformation for
 * caching.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapResizeTransformation {

    public static final byte[] ID_BYTES =
        "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public Bitmap resize(
        BitmapPool pool,
        Bitmap toTransform,
        int outWidth,
        int outHeight
    ) {
        Paint paint = TransformationUtils.a;
        // A bitmap already at the exact target size is returned unchanged, without a pooled copy.
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            // Scale so the bitmap covers the target and center the overflowing side.
            Matrix matrix = new Matrix();
            // Comparing width*outHeight with height*outWidth compares aspect ratios without
            // division. For example, 200x100 into 100x100 gives 20000 > 10000, so the source is
            // wider: scale = 100/100 = 1.0 and dx = (100 - 200)*0.5 = -50.
            int scaledWidth = toTransform.getWidth() * outHeight;
            int scaledHeight = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            if (scaledWidth > scaledHeight) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Each offset has 0.5 added and is then truncated toward zero, so a dx of -50.0
            // becomes -49 and a dy of 0 stays 0.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // The pooled target has the output size. Its alpha flag is copied from the source
            // before the scaled source is drawn into it.
            Bitmap result = pool.e(outWidth, outHeight, TransformationUtils.c(toTransform));
            result.setHasAlpha(toTransform.hasAlpha());
            TransformationUtils.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }
        return toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
