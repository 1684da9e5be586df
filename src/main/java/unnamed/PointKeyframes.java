/*
 * Holds a list of PointF keyframes and builds an animation from it. When the first keyframe's d()
 * is true, createAnimation returns a StaticKeyframeAnimation; otherwise it returns a
 * PointPathEvaluator. isStatic needs exactly one keyframe, and that keyframe's d() must be true.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframes implements AnimatableProperty<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframes(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.size() == 1 && this.keyframes.get(0).d();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        if (this.keyframes.get(0).d()) {
            return new StaticKeyframeAnimation(this.keyframes);
        }
        return new PointPathEvaluator(this.keyframes);
    }
}
