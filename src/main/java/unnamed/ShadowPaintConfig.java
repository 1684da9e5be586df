/*
 * Holds the colors and paints for drawing a shadow: setBaseColor derives three shades from one
 * color and gives the first to edgePaint, while blurPaint and cornerPaint are fill paints.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public class ShadowPaintConfig {
    /**
     * Static, so every instance shares these arrays; the color arrays start zeroed and pair by
     * index with the position arrays.
     */
    public static final int[] shadowStartColors = new int[3];
    public static final float[] shadowStartPosition = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowEndColors = new int[4];
    public static final float[] shadowEndPosition = {0.0f, 0.0f, 0.5f, 1.0f};
    public int shadowColor;
    public int shadowMid;
    public int shadowEnd;
    public final Path shadowPath = new Path();
    public Paint clearPaint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Paint blurPaint;
    public final Paint cornerPaint;

    public ShadowPaintConfig() {
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint as configured at this point; later changes to blurPaint do not reach
        // cornerPaint.
        this.cornerPaint = new Paint(this.blurPaint);
    }

    public void setBaseColor(int color) {
        this.shadowColor = ColorHelper.withAlpha(color, 68);
        this.shadowMid = ColorHelper.withAlpha(color, 20);
        this.shadowEnd = ColorHelper.withAlpha(color, 0);
        this.edgePaint.setColor(this.shadowColor);
    }
}
