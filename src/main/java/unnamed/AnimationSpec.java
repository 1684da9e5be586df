/*
 * Carries one of a view Animation or an Animator, with the other field left null.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

public class AnimationSpec {
    public final Animation animation;
    public final Animator animator;

    public AnimationSpec(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }

    public AnimationSpec(Animation animation) {
        this.animation = animation;
        this.animator = null;
        // A null Animation is rejected here, while the Animator constructor accepts null.
        if (animation == null) {
            throw new IllegalStateException("Animation cannot be null");
        }
    }
}
