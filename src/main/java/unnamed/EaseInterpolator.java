package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Ease-in-out timing of the widget settings bottom sheet animation (starts and ends slowly).
 */
public final class EaseInterpolator extends AccelerateDecelerateInterpolator {
}
