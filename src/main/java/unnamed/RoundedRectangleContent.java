/*
 * Builds a rounded-rectangle outline for an animated Lottie shape from three keyframe animations:
 * position, size and corner radius. The outline is cached in path until one of those animations or
 * a collected trim path reports a change. The constructor registers the animations with the layer
 * and subscribes to them. onValueChanged then marks the cache stale and asks the drawable to
 * redraw, and the next getPath rebuilds the outline. Trim paths take effect only after setContents
 * has collected them. addValueCallback lets a caller override one of the three animated values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectangleContent
        implements BaseKeyframeAnimation.AnimationListener, PathContent, KeyPathElementContent {

    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, PointF> size;
    public final BaseKeyframeAnimation<?, Float> cornerRadius;
    public final String name;
    public final boolean hidden;
    /**
     * False means the next getPath must rebuild the outline. onValueChanged sets it to false, and
     * each rebuild sets it to true, including the hidden case.
     */
    public boolean pathValid;
    public PathAnimator trimPathGroup = new PathAnimator();

    public RoundedRectangleContent(
            LottieDrawable lottieDrawable,
            BaseLayer layer,
            RectangleShape rectShape) {
        name = rectShape.name;
        hidden = rectShape.hidden;
        drawable = lottieDrawable;
        position = rectShape.position.createAnimation();
        size = rectShape.size.createAnimation();
        cornerRadius = rectShape.cornerRadius.createAnimation();

        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);

        position.listeners.add(this);
        size.listeners.add(this);
        cornerRadius.listeners.add(this);
    }

    @Override public void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only SIMULTANEOUSLY trims that come before this shape are collected; other trim
            // types and contents after it are ignored.
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                trimPathGroup.trimPaths.add(trimPath);
                // Listening to the trim routes its changes through onValueChanged, so they
                // invalidate the cached path.
                trimPath.listeners.add(this);
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> callback) {
        BaseKeyframeAnimation animation;
        if (property == LottieProperty.RECTANGLE_SIZE) {
            animation = this.size;
        } else if (property == LottieProperty.POSITION) {
            animation = this.position;
        } else if (property == LottieProperty.CORNER_RADIUS) {
            animation = this.cornerRadius;
        } else {
            // Properties other than these three are ignored without error.
            return;
        }

        animation.valueCallback = callback;
    }

    @Override
    public void resolveKeyPath(
        KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path that is still marked valid, so it is not reset again
        // until a value changes.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = this.size.getValue();
        // position is the center, so each edge lies half the size away from it.
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();
        float maxRadius = Math.min(halfWidth, halfHeight);
        // Clamping the radius to half the shorter side keeps opposite arcs from overlapping. For
        // example, a 100 by 40 rectangle with radius 30 gets radius 20, which makes its short
        // sides fully round.
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.getValue();
        // The outline starts on the right edge just below the top corner. It runs clockwise on
        // screen: right edge down, bottom-right arc, bottom edge left, left edge up, then the top
        // edge right.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With radius 0 the arcs are skipped, and the lines meet at sharp corners.
        if (radius > 0) {
            // Each corner arc uses a square box of side 2r tucked into that corner. Start angles
            // of 0, 90, 180 and 270 degrees, each sweeping 90, trace the four corners in path
            // order.
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            // forceMoveTo false joins the arc to the current point with a line instead of starting
            // a new contour.
            path.arcTo(rect, 0f, 90f, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(rect, 90f, 90f, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180f, 90f, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270f, 90f, false);
        }
        path.close();

        // Trims are applied after the outline is closed, so they act on the whole shape.
        trimPathGroup.apply(path);

        pathValid = true;
        return path;
    }

    @Override public String getName() {
        return name;
    }

}
