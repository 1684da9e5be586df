/*
 * Starts a group of view animators together and reports one start and one end to an optional
 * listener. start() gives each animator the shared delay and interpolator and attaches
 * animatorListener. That listener forwards only the first start callback and waits until the end
 * count equals the number of animators, then resets its counters and the running flag. cancel()
 * stops each animator and clears running.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimationGroup {

    public sa listener;
    /**
     * -1 means no delay is set. Only values of 0 or more are applied to the animators.
     */
    public long startDelay = -1;
    public Interpolator interpolator;
    public boolean running;

    public final ta animatorListener = new ta() {

        public boolean started = false;
        public int endCount = 0;

        @Override
        public void b(View view) {
            endCount++;
            // Example: with three animators, the first two end callbacks only raise endCount to 1
            // and 2. The third reaches 3, fires the listener once, and resets everything so the
            // group can be started again.
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.b(null);
                }
                endCount = 0;
                started = false;
                running = false;
            }
        }

        @Override
        public void c(View view) {
            // Only the first animator to start notifies the listener. started is cleared again
            // after the last end.
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.c(null);
            }
        }
    };

    public final ArrayList<ra> animators = new ArrayList<>();

    public void start() {
        // start() does nothing while running is true. Only cancel() or the final end callback sets
        // running back to false.
        if (running) {
            return;
        }

        for (ra animator : animators) {
            if (startDelay >= 0) {
                animator.c(startDelay);
            }

            if (interpolator != null) {
                View view = animator.a.get();
                // Animators whose view is already null are skipped for the interpolator but still
                // started.
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            if (listener != null) {
                animator.d(animatorListener);
            }
            animator.g();
        }
        running = true;
    }

    public void cancel() {
        if (!running) {
            return;
        }
        for (ra animator : animators) {
            animator.b();
        }
        running = false;
    }
}
