/*
 * Draws one fill shape of a Lottie layer by merging the path contents that follow it into one Path
 * and painting it with an animated color and opacity. The color and opacity animations are
 * registered on the layer and report changes through onValueChanged, which invalidates the
 * drawable so that draw runs again. setContents has to run before draw or getBounds can see any
 * paths. addValueCallback either swaps the value source of an existing animation or replaces the
 * color filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final Path path = new Path();
    public final Paint paint = new LPaint(1);
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final List<PathContent> pathContents = new ArrayList();
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final LottieDrawable lottieDrawable;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fillShape) {
        this.layer = layer;
        this.name = fillShape.name;
        this.hidden = fillShape.hidden;
        this.lottieDrawable = lottieDrawable;
        // If either the color or the opacity is missing, both animations stay null and draw paints
        // nothing.
        if (fillShape.color != null && fillShape.opacity != null) {
            this.path.setFillType(fillShape.fillType);
            this.colorAnimation = fillShape.color.createAnimation();
            // Listening lets onValueChanged trigger a repaint, and adding the animation to the
            // layer lets the layer advance its progress.
            this.colorAnimation.listeners.add(this);
            layer.addAnimation(this.colorAnimation);
            this.opacityAnimation = fillShape.opacity.createAnimation();
            this.opacityAnimation.listeners.add(this);
            layer.addAnimation(this.opacityAnimation);
        } else {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        }

    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden && this.colorAnimation != null && this.opacityAnimation != null) {
            this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getIntValue(((ColorKeyframeAnimation) this.colorAnimation).getCurrentKeyframe(), ((ColorKeyframeAnimation) this.colorAnimation).getInterpolatedCurrentKeyframeProgress()));
            // Opacity is a 0 to 100 percentage scaled by the parent alpha: a parentAlpha of 255
            // and an opacity of 50 give 255 / 255 * 50 / 100 * 255 = 127.5, which truncates to
            // 127, and the clamp keeps results within 0 to 255.
            int alpha = (int) ((float) parentAlpha / 255.0F * (float) (Integer) this.opacityAnimation.getValue() / 100.0F * 255.0F);
            this.paint.setAlpha(MathUtils.clampInt(alpha, 0, 255));
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
            }

            // The shared path is rebuilt on every draw from the current path contents under
            // parentMatrix, so transforms from earlier frames never accumulate.
            this.path.reset();

            for (int i = 0; i < this.pathContents.size(); ++i) {
                this.path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
            }

            canvas.drawPath(this.path, this.paint);
            DelayCounter.decrementPending("FillContent#draw");
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Reuses the same Path object as draw, so it is reset first to keep earlier contents out
        // of the bounds.
        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }

        this.path.computeBounds(outBounds, false);
        // Widens the bounds by one unit on each side, so a computed box from 10 to 20 becomes 9 to
        // 21.
        float padding = 1.0F;
        outBounds.set(outBounds.left - padding, outBounds.top - padding, outBounds.right + padding, outBounds.bottom + padding);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only contents after this fill are scanned, and only PathContent entries are kept; other
        // shapes in the list are skipped.
        for (int i = 0; i < contentsAfter.size(); ++i) {
            ShapeContent content = (ShapeContent) contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }

    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> callback) {
        BaseKeyframeAnimation animation;
        // For COLOR and OPACITY, the new callback replaces the value source of the matching
        // existing animation.
        if (property == LottieProperty.COLOR) {
            animation = this.colorAnimation;
        } else {
            if (property != LottieProperty.OPACITY) {
                if (property == LottieProperty.COLOR_FILTER) {
                    // The old color filter animation is removed from the layer's list, so the
                    // layer stops updating it.
                    if (this.colorFilterAnimation != null) {
                        this.layer.animations.remove(this.colorFilterAnimation);
                    }

                    // A null callback removes the color filter animation without creating a new
                    // one.
                    if (callback == null) {
                        this.colorFilterAnimation = null;
                        return;
                    }

                    this.colorFilterAnimation = new ConstantKeyframe(callback, (Object) null);
                    this.colorFilterAnimation.listeners.add(this);
                    this.layer.addAnimation(this.colorFilterAnimation);
                }

                // Properties other than color, opacity and color filter are ignored.
                return;
            }

            animation = this.opacityAnimation;
        }

        ValueHolder previousCallback = animation.valueCallback;
        animation.valueCallback = callback;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
