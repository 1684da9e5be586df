/*
 * Builds the animated Path of a Lottie star or polygon and rebuilds it only after something
 * changes. The constructor takes keyframe animations from the PolystarShape, registers them with
 * the layer and listens to each one. Any value change, or a change in a simultaneous trim path,
 * then runs onValueChanged, which clears pathValid and invalidates the drawable. The next getPath
 * resets the cached path and traces the outline around the origin in createStarPath or
 * createPolygonPath. It then offsets the outline to the animated position, closes it and applies
 * the collected trim paths. addValueCallback lets key-path callbacks override single animated
 * properties.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PolystarContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    public final String name;
    public final PolystarShape.Type type;
    public final BaseKeyframeAnimation<?, Float> points;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, Float> rotation;
    public final BaseKeyframeAnimation<?, Float> outerRadius;
    public final BaseKeyframeAnimation<?, Float> outerRoundedness;
    /**
     * Null unless the shape is a star; createStarPath reads it directly, and getPath calls that
     * method only for stars.
     */
    public final BaseKeyframeAnimation<?, Float> innerRadius;
    public final BaseKeyframeAnimation<?, Float> innerRoundedness;

    /**
     * Reset and refilled on each rebuild, so callers always receive this same Path object.
     */
    public final Path path = new Path();
    /**
     * False means the next getPath must rebuild; it starts false, so the first call builds the
     * path.
     */
    public boolean pathValid;
    public PathAnimator trimPathCollector = new PathAnimator();

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.lottieDrawable = lottieDrawable;
        this.name = polystarShape.a;
        this.type = polystarShape.b;
        this.hidden = polystarShape.j;
        points = polystarShape.c.l();
        position = polystarShape.d.l();
        rotation = polystarShape.e.l();
        outerRadius = polystarShape.g.l();
        outerRoundedness = polystarShape.i.l();
        // Only stars get inner radius and inner roundedness animations; for polygons both stay
        // null and are neither registered with the layer nor listened to.
        if (type == PolystarShape.Type.STAR) {
            innerRadius = polystarShape.f.l();
            innerRoundedness = polystarShape.h.l();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        if (type == PolystarShape.Type.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundedness);
        }

        // Listening to each animation makes any keyframe change mark the cached path stale.
        points.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        outerRadius.listeners.add(this);
        outerRoundedness.listeners.add(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadius.listeners.add(this);
            innerRoundedness.listeners.add(this);
        }

    }

    @Override
    public void onValueChanged() {
        // The rebuild happens lazily in the next getPath, not here.
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only the contents before this shape are scanned, and trim paths of any type other than
        // SIMULTANEOUSLY are ignored.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathCollector.trimPaths.add(trimPath);
                    // Changes to the collected trim path also invalidate this path.
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is still cached as valid.
        if (hidden) {
            pathValid = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();

        // Trimming is applied only after the full outline has been built and moved into place.
        trimPathCollector.applyToPath(path);

        pathValid = true;
        return path;
    }

    private void createStarPath() {
        double currentAngle = 0.0;

        // The point count may be fractional; 5.4 draws five full points plus a partial sixth.
        float numPoints = points.getValue();

        float outerRadiusValue = outerRadius.getValue();
        float innerRadiusValue = innerRadius.getValue();
        // Roundedness values are divided by 100, so 50 becomes 0.5.
        float innerRoundedness = this.innerRoundedness != null ? this.innerRoundedness.getValue() / 100f : 0f;
        float outerRoundedness = this.outerRoundedness != null ? this.outerRoundedness.getValue() / 100f : 0f;

        // Rotate -90 degrees so the star starts from the top.
        currentAngle += rotation != null ? rotation.getValue() : 0.0;
        // Degrees are converted to radians once here, and every later angle step is in radians.
        currentAngle = Math.toRadians(currentAngle - 90);

        // Each point has one outer and one inner vertex, so each step is half of 2π/numPoints.
        // Example: 5 points give 72° per point and 36° per step.
        float anglePerPoint = (float) (2 * Math.PI / numPoints);
        float halfAnglePerPoint = anglePerPoint / 2f;
        // The fraction of the point count, so 5.4 gives about 0.4 in float.
        float partialPointAmount = numPoints - (int) numPoints;
        // partial point radius
        float partialPointRadius = 0;
        if (partialPointAmount != 0) {
            // Moves the start by the unused share of a half-step: a fraction of 0.4 moves it by
            // 0.6 × 36° = 21.6° for 5.4 points.
            currentAngle += halfAnglePerPoint * (1f - partialPointAmount);
            // The tip radius of the partial point, computed by CommonUtils.interpolateRadius from
            // both radii and the fraction.
            partialPointRadius = CommonUtils.interpolateRadius(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
        }

        // Starts false so the first segment goes to an inner vertex, because the start point lies
        // on the outer or partial radius.
        boolean isVertex = false;

        // Initial moveTo; a partial point starts on the interpolated radius.
        float x;
        float y;
        if (partialPointAmount != 0) {
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            // The first step covers only the partial fraction of a half-step.
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadiusValue * Math.cos(currentAngle));
            y = (float) (outerRadiusValue * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
        }

        float previousX = x;
        float previousY = y;
        // Two segments per point, with a fractional count rounded up: 5 gives 10 segments and 5.4
        // gives 12.
        int numPoints2 = (int) (2 * Math.ceil(numPoints));
        for (int i = 0; i < numPoints2; i++) {

            // Alternates between the inner and outer radius, beginning with the inner one.
            float radius = isVertex ? outerRadiusValue : innerRadiusValue;

            // Partial points will cause the radii to interpolate between the outer and inner.
            float dTheta = halfAnglePerPoint;
            // With a partial point, the second-to-last step is shortened to the fraction, and the
            // last segment ends on the partial radius used for the start point.
            if (partialPointRadius != 0 && i == numPoints2 - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == numPoints2 - 1) {
                radius = partialPointRadius;
            }
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            // Straight edges are drawn when both roundedness values are zero; otherwise every edge
            // is a cubic curve.
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Each control direction is its endpoint's polar angle minus 90°, so the handles
                // run perpendicular to the radius.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Each control point takes the roundedness and radius of its own endpoint's vertex
                // type; the previous point is inner whenever the current one is outer.
                float cp1Roundedness = isVertex ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = isVertex ? outerRoundedness : innerRoundedness;
                float cp1Radius = isVertex ? innerRadiusValue : outerRadiusValue;
                float cp2Radius = isVertex ? outerRadiusValue : innerRadiusValue;

                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // With a partial point, the first curve's start handle and the last curve's end
                // handle shrink by the fraction to match the smaller tip.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPoints2 - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            previousX = x;
            previousY = y;
            // The angle advances by dTheta, which is shortened only on the second-to-last step.
            currentAngle += dTheta;
            isVertex = !isVertex;
        }

        // Move the shape to its animated position.
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Polygon design is different than star. There is only one point type.
     * <p>
     * The add/subtract angle is also 360 / numPoints instead of 360 / (numPoints * 2).
     */
    private void createPolygonPath() {
        // Polygons use whole points only, so 5.7 becomes 5.
        int points = (int) Math.floor(this.points.getValue());
        double currentAngle = rotation != null ? rotation.getValue() : 0.0;
        currentAngle = Math.toRadians(currentAngle - 90);
        float roundedness = outerRoundedness.getValue() / 100f;
        float radius = outerRadius.getValue();

        float x;
        float y;

        // Starts on the radius at the rotated angle; each step then adds 2π/points, so 6 points
        // give 60° steps.
        float previousX = (float) (radius * Math.cos(currentAngle));
        float previousY = (float) (radius * Math.sin(currentAngle));
        path.moveTo(previousX, previousY);
        float anglePerPoint =(float) (2 * Math.PI / points);
        double angle = currentAngle + anglePerPoint;
        int points2 = (int) Math.ceil(points);
        // Draws one edge per point; the last edge ends at the start angle one full turn later.
        for (int i = 0; i < points2; i++) {
            x = (float) (radius * Math.cos(angle));
            y = (float) (radius * Math.sin(angle));
            // Zero roundedness gives straight edges; otherwise each edge is a cubic with handles
            // perpendicular to each vertex's radius.
            if (roundedness != 0) {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                float cp1x = radius * roundedness * 0.25f * cp1Dx;
                float cp1y = radius * roundedness * 0.25f * cp1Dy;
                float cp2x = radius * roundedness * 0.25f * cp2Dx;
                float cp2y = radius * roundedness * 0.25f * cp2Dy;

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previousX = x;
            previousY = y;
            angle += anglePerPoint;
        }

        // Move the shape to its animated position.
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> valueHolder) {
        // Each supported property replaces the value callback of the matching animation. Inner
        // radius and inner roundedness are accepted only for stars, and unknown properties are
        // ignored.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            points.valueCallback = (ValueHolder<Float>) valueHolder;
        } else if (property == LottieProperty.POSITION) {
            position.valueCallback = (ValueHolder<PointF>) valueHolder;
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotation.valueCallback = (ValueHolder<Float>) valueHolder;
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
            innerRadius.valueCallback = (ValueHolder<Float>) valueHolder;
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.valueCallback = (ValueHolder<Float>) valueHolder;
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
            innerRoundedness.valueCallback = (ValueHolder<Float>) valueHolder;
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundedness.valueCallback = (ValueHolder<Float>) valueHolder;
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to KeyPathUtils, with this content as the element.
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }
}
