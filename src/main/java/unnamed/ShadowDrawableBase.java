/*
 * Drawable that draws nothing itself. It provides static helpers for shadow offset and size that
 * add corner padding when asked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShadowDrawableBase extends Drawable {

    public static final double COS_45 = Math.cos(Math.toRadians(45.0));


    public ShadowDrawableBase() {

    }

    public static float computeOffset(float offsetPx, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // Corner padding is (1 - cos 45°) times the radius, about 0.293r. An offset of 4 with
            // radius 10 gives about 6.93.
            return (float) ((1.0 - COS_45) * cornerRadius + offsetPx);
        }
        return offsetPx;
    }

    public static float computeSize(float size, float cornerRadius, boolean addPaddingForCorners) {
        // The size is scaled by 1.5 first. For size 4 and radius 10 this gives 6 + 2.93, about
        // 8.93, or 6 without padding.
        size *= 1.5f;
        if (addPaddingForCorners) return (float) ((1.0 - COS_45) * cornerRadius + size);
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
