package unnamed;

import android.view.animation.Interpolator;

/**
 * Easing of the FloatingActionButtonMenu animation: starts fast and slows down towards the end.
 */
public final class FloatingMenuInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1.0f - input;
        return 1.0f - rest * rest;
    }
}
