/*
 * Builds the translation animator for a transition and keeps a view's position consistent across
 * cancel, pause, resume and end. createTranslationAnimator moves the view to its start
 * translation, resuming from a position that a cancelled earlier run saved as a tag on the values'
 * view, and returns null when start and end match. TranslationListener is attached to both the
 * transition and the animator. On cancel it writes the current position back into that tag, it
 * swaps the translation around pause and resume, and on transition end it puts back the
 * translation the view had before the call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import com.melvirix.assistant.prestashop.R;

public class TransitionTranslationHelper {

    /**
     * The animation runs from the transitionPosition translation to the terminal translation.
     * translationX and translationY are integer base offsets that turn a translation into the
     * position stored in the tag.
     */
    public static Animator createTranslationAnimator(View view, TransitionValues values, int translationX, int translationY, float transitionPositionX, float transitionPositionY, float terminalX, float terminalY, TimeInterpolator interpolator, Transition transition) {
        float oldX = view.getTranslationX();
        float oldY = view.getTranslationY();
        // Continue from the position saved when an earlier animation was cancelled
        int[] position = (int[]) values.view.getTag(R.id.transition_position);
        // With translationX 100, a current translation of 0 and a saved position of 90, the start
        // translation becomes 90 - 100 + 0 = -10.
        if (position != null) {
            transitionPositionX = (float) (position[0] - translationX) + oldX;
            transitionPositionY = (float) (position[1] - translationY) + oldY;
        }

        // The start in saved-position terms: translationX 100, current translation 0 and start
        // translation -20 give 80.
        int startX = translationX + Math.round(transitionPositionX - oldX);
        int startY = translationY + Math.round(transitionPositionY - oldY);
        // The view is moved before the equality check, so a null return still leaves it at the
        // start translation.
        view.setTranslationX(transitionPositionX);
        view.setTranslationY(transitionPositionY);
        // Exact float comparison: no animator is created when the start already equals the end on
        // both axes.
        if (transitionPositionX == terminalX && transitionPositionY == terminalY) {
            return null;
        }

        PropertyValuesHolder x = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{transitionPositionX, terminalX});
        PropertyValuesHolder y = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{transitionPositionY, terminalY});
        ObjectAnimator transitionAnimator = ObjectAnimator.ofPropertyValuesHolder(view, x, y);
        // The listener receives the entry translation as its end values, so ending or pausing
        // restores what the view had before this call.
        TransitionTranslationHelper.TranslationListener listener = new TransitionTranslationHelper.TranslationListener(view, values.view, startX, startY, oldX, oldY);
        // Registered on the transition for its end callback, and on the animator for cancel, pause
        // and resume.
        transition.addListener(listener);
        transitionAnimator.addListener(listener);
        transitionAnimator.addPauseListener(listener);
        transitionAnimator.setInterpolator(interpolator);
        return transitionAnimator;
    }

    public static class TranslationListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
        public final View tagView;
        public final View targetView;
        public final int startOffsetX;
        public final int startOffsetY;
        public final float endTranslationX;
        public final float endTranslationY;
        public int[] savedPosition;
        public float pausedTranslationX;
        public float pausedTranslationY;

        public TranslationListener(View giftview, View iconView, int startX, int startY, float endX, float endY) {
            this.targetView = giftview;
            this.tagView = iconView;
            // The view already sits at the start translation, so the offset equals the caller's
            // base offset: 80 - (-20) = 100 in the earlier example.
            this.startOffsetX = startX - Math.round(giftview.getTranslationX());
            this.startOffsetY = startY - Math.round(giftview.getTranslationY());
            this.endTranslationX = endX;
            this.endTranslationY = endY;
            // A position left by a cancelled run is taken over and the tag cleared, so a later run
            // sees it again only if this animation is cancelled too.
            this.savedPosition = (int[]) this.tagView.getTag(R.id.transition_position);
            if (this.savedPosition != null) {
                this.tagView.setTag(R.id.transition_position, (Object) null);
            }

        }

        @Override
        public void a(Transition transition) {
        }

        @Override
        public void b(Transition transition) {
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // The listener unregisters only from the transition, not from the animator.
            this.targetView.setTranslationX(endTranslationX);
            this.targetView.setTranslationY(endTranslationY);
            transition.removeListener(this);
        }

        @Override
        public void d(Transition transition) {
        }

        @Override
        public void e(Transition transition) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Reuses the array taken from the tag, or allocates one on the first cancel.
            if (this.savedPosition == null) {
                this.savedPosition = new int[2];
            }

            // Translation plus offset: a translation of -10 with offset 100 stores 90, which the
            // next createTranslationAnimator turns back into -10.
            this.savedPosition[0] = Math.round(this.targetView.getTranslationX() + this.startOffsetX);
            this.savedPosition[1] = Math.round(this.targetView.getTranslationY() + this.startOffsetY);
            this.tagView.setTag(R.id.transition_position, this.savedPosition);
        }

        @Override
        public void onAnimationPause(Animator animator) {
            // The translation at the pause is remembered so resume can return to it; meanwhile the
            // view shows its end values.
            this.pausedTranslationX = this.targetView.getTranslationX();
            this.pausedTranslationY = this.targetView.getTranslationY();
            this.targetView.setTranslationX(endTranslationX);
            this.targetView.setTranslationY(endTranslationY);
        }

        @Override
        public void onAnimationResume(Animator animator) {
            // Returns the view to where it was when the animator paused.
            this.targetView.setTranslationX(this.pausedTranslationX);
            this.targetView.setTranslationY(this.pausedTranslationY);
        }
    }
}
