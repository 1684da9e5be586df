/*
 * Animatable holder for integer keyframes.
 */
package unnamed;

import java.util.List;

public class IntegerAnimatableValue extends AnimatableValueHolder<Integer, Integer> {
    public IntegerAnimatableValue(List<KeyframeEntry<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new IntegerValueAnimation over the same keyframe list.
     */
    @Override
    public ValueAnimationBase<Integer, Integer> createBaseAnimation() {
        return new IntegerValueAnimation(keyframes);
    }
}
