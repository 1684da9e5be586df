/*
 * Draws a slider over a bitmap that the subclass makes, and turns drags into a position from 0 to
 * 1. onSizeChanged records the size, rebuilds the inset border path and asks for a new bitmap.
 * onDraw paints the background, the bitmap, the border and a circular thumb coloured by colorAt.
 * Touches clamp and store the position, then report it through onPositionChanged. Views wider than
 * tall run left to right; all others, square ones included, run bottom to top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbstractSliderView extends View {
    public final Rect bounds = new Rect();
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint thumbPaint;
    public final Path borderPath;
    public final Path thumbPath;
    public Bitmap bitmap;
    public int width;
    public int height;
    public float position;

    public AbstractSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.backgroundPaint = PaintFactory.backgroundPaint(context);
        this.borderPaint = PaintFactory.strokePaint(context);
        this.thumbPaint = PaintFactory.strokePaint(context);
        Path path = new Path();
        // The thumb is a 7dp-radius circle centred on the origin, so onDraw can place it with a
        // single translate.
        path.addCircle(0.0F, 0.0F, PaintFactory.dpToPx(context, 7.0F), Path.Direction.CW);
        this.thumbPath = path;
        this.borderPath = new Path();
    }

    public abstract int colorAt(float value);

    public abstract void onPositionChanged(float value);

    public abstract Bitmap createBitmap(int width, int height);

    public final void updateThumbColor() {
        int color = this.colorAt(this.position);
        this.thumbPaint.setColor(color);
    }

    public void updateBitmap() {
        // Until onSizeChanged supplies a real size, width and height are zero and no bitmap is
        // created.
        if (this.width > 0 && this.height > 0) {
            this.bitmap = this.createBitmap(this.width, this.height);
            this.updateThumbColor();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.borderPath, this.backgroundPaint);
        canvas.drawBitmap(this.bitmap, null, this.bounds, null);
        canvas.drawPath(this.borderPath, this.borderPaint);
        canvas.save();
        // Example: on a 200x40 view, position 0.25 puts the thumb centre at (50, 20). On a 40x200
        // view the same position puts it at (20, 150), because 0 is at the bottom.
        if (this.width > this.height) {
            canvas.translate((float) this.width * this.position, (float) (this.height / 2));
        } else {
            canvas.translate((float) (this.width / 2), (1.0F - this.position) * (float) this.height);
        }

        canvas.drawPath(this.thumbPath, this.thumbPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.width = width;
        this.height = height;
        this.bounds.set(0, 0, width, height);
        // Insetting by half the stroke width keeps the stroked border inside the view; a 2px
        // stroke on a 100x40 view draws the rectangle from 1 to 99 and from 1 to 39.
        float inset = this.borderPaint.getStrokeWidth() / 2.0F;
        this.borderPath.reset();
        this.borderPath.addRect(new RectF(inset, inset, (float) width - inset, (float) height - inset), Path.Direction.CW);
        this.updateBitmap();
    }

    /**
     * Unlike a touch, this neither calls onPositionChanged nor invalidates the view.
     */
    public void setPos(float position) {
        this.position = position;
        this.updateThumbColor();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case 0:
            case 2:
                float x = event.getX();
                float y = event.getY();
                float value;
                if (this.width > this.height) {
                    value = x / (float) this.width;
                } else {
                    value = 1.0F - y / (float) this.height;
                }

                // Example: a touch at x 250 on a 200-wide slider gives 1.25, which is clamped to
                // 1.
                this.position = Math.max(0.0F, Math.min(1.0F, value));
                this.updateThumbColor();
                this.onPositionChanged(this.position);
                this.invalidate();
                // Keeps the parent from intercepting the rest of the gesture, so a scrolling
                // container does not take over the drag.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
