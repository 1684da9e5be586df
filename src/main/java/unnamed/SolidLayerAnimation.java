/*
 * Draws a layer as one filled four-sided shape in a single color. The paint takes its color from
 * the layer at construction. drawLayer combines that color's alpha with the transform's opacity
 * and the parent alpha, and draws nothing when the result reaches zero. The corners are mapped
 * through the parent matrix into a reused path, so rotated or skewed transforms draw correctly.
 * addValueCallback installs or clears a constant color filter that is applied on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

public class SolidLayerAnimation extends BaseLayer {
    public final Paint fillPaint = new LayerPaint();
    public final Layer layer;
    public final RectF layerBounds;
    /**
     * Holds four x,y corner pairs and is refilled on every draw instead of allocating a new array
     * each frame.
     */
    public final float[] pointsBuffer;
    public final Path path;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidLayerAnimation(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layerBounds = new RectF();
        this.pointsBuffer = new float[8];
        this.path = new Path();
        this.layer = layer;
        this.fillPaint.setAlpha(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(layer.l);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // outBounds is replaced by the rectangle from (0,0) to (j,k), mapped through boundsMatrix.
        this.layerBounds.set(0.0f, 0.0f, this.layer.j, this.layer.k);
        this.boundsMatrix.mapRect(this.layerBounds);
        outBounds.set(this.layerBounds);
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> valueHolder) {
        // Every property goes to the transform first. COLOR_FILTER is the only one also handled
        // here: a null holder clears the filter animation, and any other holder becomes a constant
        // keyframe.
        this.transform.applyValueCallback(property, valueHolder);
        if (property == AnimationProperty.COLOR_FILTER) {
            if (valueHolder == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ConstantKeyframe(valueHolder, null);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(this.layer.l);
        // A fully transparent layer color means nothing is drawn, and opacity is never evaluated.
        if (alpha == 0) {
            return;
        }
        BaseKeyframeAnimation<Integer, Integer> opacityAnimation = this.transform.opacity;
        int intValue = opacityAnimation == null ? 100 : opacityAnimation.getValue().intValue();
        // Scales the color alpha by opacity/100 and by parentAlpha/255, then truncates. For
        // example, color alpha 255, opacity 50 and parent alpha 255 give 127.5, which becomes 127.
        // With no opacity animation, opacity counts as 100.
        int round = (int) (alpha / 255.0f * intValue / 100.0f * (parentAlpha / 255.0f) * 255.0f);
        this.fillPaint.setAlpha(round);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            // The filter is set on the paint before the zero-alpha check, so it is in place on any
            // draw that goes ahead.
            this.fillPaint.setColorFilter(colorFilter.getValue());
        }
        // Skips drawing when the combined alpha truncates to 0, for example when the parent alpha
        // is 0.
        if (round <= 0) {
            return;
        }
        float[] points = this.pointsBuffer;
        points[0] = 0.0f;
        points[1] = 0.0f;
        int width = this.layer.j;
        points[2] = width;
        points[3] = 0.0f;
        points[4] = width;
        points[5] = this.layer.k;
        points[6] = 0.0f;
        points[7] = this.layer.k;
        // Maps the corners (0,0), (j,0), (j,k) and (0,k) through the parent matrix in place, so
        // the buffer then holds canvas coordinates.
        parentMatrix.mapPoints(points);
        // Resets the path before reuse; without it, this frame's shape would be added to the
        // previous frame's.
        this.path.reset();
        Path path = this.path;
        float[] points1 = this.pointsBuffer;
        path.moveTo(points1[0], points1[1]);
        Path path2 = this.path;
        float[] points2 = this.pointsBuffer;
        path2.lineTo(points2[2], points2[3]);
        Path path3 = this.path;
        float[] points3 = this.pointsBuffer;
        path3.lineTo(points3[4], points3[5]);
        Path path4 = this.path;
        float[] points4 = this.pointsBuffer;
        path4.lineTo(points4[6], points4[7]);
        Path path5 = this.path;
        float[] points5 = this.pointsBuffer;
        // Draws a line back to the first corner before close, so the path is a closed four-sided
        // outline.
        path5.lineTo(points5[0], points5[1]);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
    }
}
