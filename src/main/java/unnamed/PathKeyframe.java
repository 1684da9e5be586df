/*
 * Point keyframe that precomputes an android Path from its start value to its end value. The
 * constructor copies a source keyframe's values and then calls buildPath. buildPath leaves path
 * unset when the end is null or equal to the start.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

public class PathKeyframe
extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> source;

    public void buildPath() {
        Object endValue = this.endValue;
        Object startValue;
        // PointF.equals(x, y) compares the start's coordinates with the end's.
        boolean samePoint = endValue != null && (startValue = this.startValue) != null
                && ((PointF)startValue).equals(((PointF)endValue).x, ((PointF)endValue).y);
        if (this.endValue != null && !samePoint) {
            PointF start = this.startValue;
            PointF end = (PointF)this.endValue;
            PointF controlPoint1 = this.source.pathCp1;
            PointF controlPoint2 = this.source.pathCp2;
            PathMeasure pathMeasure = Utils2.pathMeasure;
            Path path = new Path();
            path.moveTo(start.x, start.y);
            // A curve is used only when both control points exist and at least one is non-zero.
            // cp1 is an offset from the start and cp2 from the end. Start (0,0), end (10,0), cp1
            // (2,3) and cp2 (-2,3) give cubicTo(2,3, 8,3, 10,0).
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0f || controlPoint2.length() != 0.0f)) {
                float f = start.x + controlPoint1.x;
                float f2 = start.y + controlPoint1.y;
                float f3 = end.x + controlPoint2.x;
                float f4 = end.y + controlPoint2.y;
                path.cubicTo(f, f2, f3, f4, end.x, end.y);
            } else {
                // Otherwise the path is a straight segment.
                path.lineTo(end.x, end.y);
            }
            this.path = path;
        }
    }

    public PathKeyframe(CacheValue cacheValue, Keyframe<PointF> keyframe) {
        super(cacheValue, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        this.buildPath();
    }
}
