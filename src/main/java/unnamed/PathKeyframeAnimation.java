/*
 * Keyframe animation that turns ShapeData into Path values. createAnimator wraps the same keyframe
 * list in a ShapePathAnimation.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation
extends KeyframeAnimation<ShapeData, Path> {
    public PathKeyframeAnimation(List<Keyframe<ShapeData>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimator() {
        return new ShapePathAnimation(this.keyframes);
    }
}
