package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Base class with helpers that use {@code Canvas.clipPath(...)} to draw a color or a
 * {@link android.graphics.drawable.Drawable} only inside a path.
 */
public abstract class ClipShapeRenderer extends BaseShapeDrawable {

    /**
     * Fills the path area with color, whose own alpha byte is replaced by alpha, so alpha must be
     * 0 to 255. For example, color 0xFF3366CC with alpha 0x80 draws 0x803366CC, while alpha 256
     * shifts out entirely and draws fully transparent.
     */
    public void fillClipPath(Canvas canvas, Path clipPath, final int color, final int alpha) {
        // unused read of the shared display metrics
        DisplayMetrics metrics = DisplayUtil.metrics;
        // The clip is undone by restoreToCount, which also drops any saves left in between.
        final int canvasSaveCount = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawColor((alpha << 24) | (color & 0x00ffffff));
        canvas.restoreToCount(canvasSaveCount);
    }

    /**
     * Draws the drawable over the content rect, clipped to the given path.
     */
    public void drawDrawableClipped(
            final Canvas canvas, Path clipPath, final Drawable drawable) {
        // unused read of the shared display metrics
        DisplayMetrics metrics = DisplayUtil.metrics;
        final int canvasSaveCount = canvas.save();
        canvas.clipPath(clipPath);

        // The int casts truncate, so left 10.7 becomes 10 and right 99.9 becomes 99. The bounds
        // stay set on the drawable after this returns.
        final RectF bitmapBounds = zoomState.contentRect;
        drawable.setBounds(
                (int) bitmapBounds.left,
                (int) bitmapBounds.top,
                (int) bitmapBounds.right,
                (int) bitmapBounds.bottom
        );
        drawable.draw(canvas);
        canvas.restoreToCount(canvasSaveCount);
    }

    public ClipShapeRenderer(final ShapeSpec shapeSpec, final MatrixZoomState zoomState) {
        super(shapeSpec, zoomState);
    }
}
