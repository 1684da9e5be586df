/*
 * Holds one slot for each animation type, plus the listener those animations report to.
 */
package unnamed;

import com.rd.animation.type.DropAnimation;

public class AnimationConfig {
    public interface AnimationListener {}
    /**
     * Every animation field starts null; the constructor sets only the listener, so other slots
     * must be assigned before use.
     */
    public ThinWormAnimation thinWormAnimation;
    public DropAnimation dropAnimation;
    public AnimationListener listener;
    public ScaleAnimation scaleAnimation;

    public WormAnimation wormAnimation;

    public ScaleDownAnimation scaleDownAnimation;

    public SlideAnimation slideAnimation;

    public FillAnimation fillAnimation;

    public ColorAnimation colorAnimation;

    public SwapAnimation swapAnimation;

    public AnimationConfig(AnimationListener animationListener) {
        this.listener = animationListener;
    }
}
