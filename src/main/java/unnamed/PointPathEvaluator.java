/*
 * Produces the animated point for a keyframe at a given progress. A keyframe with no path returns
 * its b value. Otherwise a non-null result from e.a, when e is set, is used first. Failing that,
 * the point is found along the keyframe's Path with a PathMeasure that is measured again only when
 * the keyframe changes.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PointPathEvaluator extends dn {
    /**
     * The returned point is this shared buffer, overwritten by the next call, so a caller that
     * keeps it must copy it.
     */
    public final PointF pointBuffer = new PointF();
    public final float[] positionBuffer = new float[2];
    public PathMeasure pathMeasure;

    /**
     * The keyframe whose path pathMeasure currently holds; it is compared by reference.
     */
    public fn lastPath;

    public PointPathEvaluator(List<? extends yq<PointF>> keyframes) {
        super(keyframes);
        pathMeasure = new PathMeasure();
    }

    @Override
    public Object f(yq keyframe, float keyframeProgress) {
        fn pathKeyframe = (fn) keyframe;
        Path path = pathKeyframe.o;

        if (path == null) {
            return (PointF) keyframe.b;
        }

        if (e != null) {
            PointF result = (PointF) e.a(
                pathKeyframe.e,
                pathKeyframe.f,
                pathKeyframe.b,
                pathKeyframe.c,
                d(),
                keyframeProgress,
                d);
            if (result != null) {
                return result;
            }
        }

        // Re-measure only when the keyframe's path changes
        if (lastPath != pathKeyframe) {
            // forceClosed false measures the path as drawn, without joining its end back to its
            // start.
            pathMeasure.setPath(path, false);
            lastPath = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // Example: a path of length 200 at progress 0.25 samples the point 50 along it; the
        // tangent is not needed, so null is passed.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, positionBuffer, null);
        pointBuffer.set(positionBuffer[0], positionBuffer[1]);
        return pointBuffer;
    }
}
