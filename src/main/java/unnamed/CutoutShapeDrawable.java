/*
 * Draws the inherited shape, then cuts a rectangular hole in it: after super.draw, a DST_OUT paint
 * fills cutoutRect and erases the pixels already drawn under it. For the erase to touch only this
 * drawable's output, drawing goes through an offscreen layer, either the host View's hardware
 * layer or a canvas layer saved and restored within draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CutoutShapeDrawable extends OffsetCallback {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; with DST_OUT only the paint's alpha matters, so the opaque
     * white set below erases fully.
     */
    public final Paint cutoutPaint = new Paint(1);

    public final RectF cutoutRect;
    public int savedLayerId;

    public CutoutShapeDrawable() {
        this(null);
    }

    public CutoutShapeDrawable(ShapeModel shapeModel) {
        super(shapeModel == null ? new ShapeModel() : shapeModel);
        this.cutoutPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.cutoutPaint.setColor(-1);
        this.cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.cutoutRect = new RectF();
    }

    public void setCutoutBounds(float left, float top, float right, float bottom) {
        // Only a changed rectangle triggers invalidateSelf, so repeated calls with the same bounds
        // cause no redraw.
        if (left != this.cutoutRect.left || top != this.cutoutRect.top || right != this.cutoutRect.right || bottom != this.cutoutRect.bottom) {
            this.cutoutRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view = (View) callback;
            // Layer type 2 is View.LAYER_TYPE_HARDWARE.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        }
        super.draw(canvas);
        canvas.drawRect(this.cutoutRect, this.cutoutPaint);
        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(this.savedLayerId);
        }
    }
}
