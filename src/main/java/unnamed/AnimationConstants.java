package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Shared animation timings of the app's screens (milliseconds). The screens read the one
 * standard duration under several names; all of them are the same value.
 */
public final class AnimationConstants {
    /** The standard length of the screens' transitions and layout changes. */
    public static final long DURATION = 200L;
    public static final long DEFAULT_DURATION = DURATION;
    public static final long ANIMATION_DURATION = DURATION;
    public static final long Duration = DURATION;
    public static final long duration = DURATION;
    /** The fade length the abandoned-cart details screen passes after its start delay (the sibling screens pass DURATION there). */
    public static final long DEFAULT_TYPE = DURATION;

    /** The standard easing of the screens' transitions (Material's fast-out, slow-in curve). */
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final Interpolator DEFAULT_INTERPOLATOR = INTERPOLATOR;

    /** The ordering of the screens' transition groups: their transitions play together (TransitionSet.ORDERING_TOGETHER). */
    public static final int DEFAULT = 0;

    private AnimationConstants() {
    }
}
