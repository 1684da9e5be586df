package unnamed;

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

    private AnimationConstants() {
    }
}
