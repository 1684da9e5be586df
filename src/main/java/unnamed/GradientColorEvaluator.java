/*
 * Animates gradient keyframes by interpolating each stop's position and colour between the start
 * and end values of the active keyframe.
 */
package unnamed;

import java.util.List;

public class GradientColorEvaluator extends TypedKeyframeAnimation<KeyframeData>  {

    /**
     * One buffer is reused for every frame. Each returned value is the same object and is
     * overwritten on the next call, so callers must copy it if they need to keep it.
     */
    public final KeyframeData result;

    public GradientColorEvaluator(List<KeyframeEntry<KeyframeData>> keyframes) {
        super(keyframes);
        // The buffer is sized from the first keyframe's start value, or to zero when that value is
        // null.
        int colorCount = keyframes.get(0).startValue != null ? keyframes.get(0).startValue.indices.length : 0;
        result = new KeyframeData(new float[colorCount], new int[colorCount]);
    }

    @Override
    public KeyframeData getValueInternal(KeyframeEntry<KeyframeData> keyframe, float keyframeProgress) {
        KeyframeData start = keyframe.startValue;
        KeyframeData end = keyframe.endValue;
        // Gradients with different stop counts cannot be matched stop by stop, so this fails
        // early.
        if (start.indices.length != end.indices.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + start.indices.length + " vs " + end.indices.length + ")");
        }
        for (int index = 0; index < start.indices.length; index++) {
            // The position and colour of each stop are mixed by the same keyframeProgress.
            result.positions[index] = MathHelper.lerp(start.positions[index], end.positions[index], keyframeProgress);
            result.indices[index] = ColorHelper.blend(keyframeProgress, start.indices[index], end.indices[index]);
        }
        return result;
    }
}
