/*
 * Animated float value that builds a float keyframe animation from its keyframes; the no-argument
 * form starts from a fixed 0.
 */
package unnamed;

import java.util.List;

public class FloatAnimation extends KeyframeAnimation<Float, Float> {
    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }

    public FloatAnimation(List<Keyframe<Float>> list) {
        super(list);
    }

    public FloatAnimation() {
        super(Float.valueOf(0.0F));
    }

}
