/*
 * Holds shared TimeInterpolator instances so callers reuse one object per animation curve: linear,
 * ease-in, ease-out, ease-in-out and decelerate.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();
    public static final TimeInterpolator easeOutInterpolator = new EaseOutInterpolator();
    public static final TimeInterpolator easeInOutInterpolator = new EaseInOutInterpolator();
    /**
     * DecelerateInterpolator built with no arguments uses the platform's default factor.
     */
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

}
