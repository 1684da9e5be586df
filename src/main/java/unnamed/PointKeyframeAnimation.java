/*
 * A keyframe animation over PointF values whose createAnimation builds a StaticKeyframeAnimation
 * on the same keyframe list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new StaticKeyframeAnimation(this.keyframes);
    }
}
