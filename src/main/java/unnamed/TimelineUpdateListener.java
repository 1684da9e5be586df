/*
 * Copies the two coordinates of a running ValueAnimator into the owner animation's shared
 * CoordinatePair on each frame. It then notifies the owner's listener, if one is set. The animator
 * must carry int values under ANIMATION_COORDINATE and ANIMATION_COORDINATE_REVERSE.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Objects;

public class TimelineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoordinateAnimation owner;

    public TimelineUpdateListener(CoordinateAnimation animation) {
        owner = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        CoordinateAnimation animation = this.owner;
        Objects.requireNonNull(animation);
        // Both named values must be Integer; any other type throws a ClassCastException when
        // unboxed.
        int intValue = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
        int intValue2 = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
        // The same pair object is changed in place on each frame rather than replaced, so a
        // listener that keeps it sees later updates.
        CoordinatePair value = animation.value;
        value.first = intValue;
        value.second = intValue2;
        AnimationConfig.AnimationListener animationListener = animation.listener;
        // A listener set on the owner must be an IndicatorAnimationListener, since the code casts
        // it to that type.
        if (animationListener != null) {
            ((IndicatorAnimationListener) animationListener).onValueUpdated(value);
        }
    }
}
