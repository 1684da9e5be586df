/*
 * On each animation frame, copies the integer ANIMATION_COORDINATE value into the host's shared
 * Coordinate object, then passes that same object to the host's listener if one is set.
 */
package unnamed;

import android.animation.ValueAnimator;

public class CoordinateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost owner;

    public CoordinateUpdateListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AnimationHost host = this.owner;

        int value = (Integer) animation.getAnimatedValue("ANIMATION_COORDINATE");
        Coordinate coordinate = host.coordinate;
        coordinate.value = value;

        CoordinateAnimation.Listener listener = host.listener;
        // The cast requires every listener set on the host to be a CoordinateCallback.
        if (listener != null) {
            ((CoordinateCallback) listener).onCoordinateChanged(coordinate);
        }
    }
}
