/*
 * Animates a view's alpha between two scene states and reports each intermediate value to an
 * optional listener. Both capture hooks store the view's current alpha under one key.
 * createAnimator later reads the two stored values and builds an ObjectAnimator only when they
 * differ. It also attaches an update listener that forwards every animated frame to alphaListener.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

class AlphaTransition : Transition() {

    var alphaListener: OnAlphaChangeListener? = null

    fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        view?.let { transitionValues.values[ALPHA] = it.alpha }
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        var anim: ObjectAnimator? = null

        // A view present in only one of the two scenes gets no animator.
        if (startValues != null && endValues != null) {
            val view = endValues.view

            view?.let {
                val startAlpha = startValues.values[ALPHA] as Float
                val endAlpha = endValues.values[ALPHA] as Float

                if (startAlpha != endAlpha) {
                    // The start alpha is applied first so the view does not show its end state
                    // before the first frame. For example, a fade from 0.2 to 1 visibly begins at
                    // 0.2.
                    view.alpha = startAlpha

                    anim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha)
                    anim?.addUpdateListener(AlphaUpdateListener(this))
                }
            }
        }

        // Null is returned when either side is missing or the alphas match, and it tells the
        // framework not to animate this view.
        return anim
    }

    interface OnAlphaChangeListener {
        fun onAlphaChanged(alpha: Float)
    }

    private class AlphaUpdateListener(
        private val transition: AlphaTransition
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            // The listener is read on every frame, so it can be swapped or cleared while the
            // animation runs; null means frames are ignored.
            transition.alphaListener?.let { listener -> listener.onAlphaChanged(alpha) }
        }
    }

    companion object {

        private const val ALPHA = "AlphaTransition:alpha"
    }
}
