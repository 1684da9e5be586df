/*
 * Point animation built from two separate FloatAnimation sources, one for each axis, that combines
 * their results and has no keyframe list of its own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitDimensionPathAnimatable implements AnimatablePointValue<PointF, PointF> {
    public final FloatAnimation xDimension;
    public final FloatAnimation yDimension;

    public SplitDimensionPathAnimatable(FloatAnimation xDimension, FloatAnimation yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public boolean k() {
        // True only when both dimensions report true; x is checked first and short-circuits.
        return xDimension.k() && yDimension.k();
    }

    @Override
    public ym<PointF, PointF> l() {
        // Builds a new kn from the two axes' l() results on every call.
        return new kn(xDimension.l(), yDimension.l());
    }

    @Override
    public List<yq<PointF>> m() {
        // Any call to m() fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
