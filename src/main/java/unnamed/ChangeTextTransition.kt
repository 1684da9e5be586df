/*
 * Records each TextView's text and alpha when a scene change starts and when it ends.
 * createAnimator then drives a single 0-to-1 animator. In its first half the old text fades from
 * the end alpha down to zero; in its second half the new text is swapped in and fades back up. An
 * end listener sets the end text and alpha again, whatever the last frame showed.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Animates a change of a text view's text: the old text fades out, then the new one fades in.
 * Views whose text did not change get no animator.
 */
class ChangeTextTransition : Transition() {

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view is TextView) {
            transitionValues.values[TEXT] = view.text?.toString()
            transitionValues.values[ALPHA] = view.alpha
        }
    }

    /**
     * Only the text key is listed, so a change of alpha alone does not count as a change that this
     * transition animates.
     */
    override fun getTransitionProperties(): Array<String> = PROPERTIES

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
        if (startValues == null || endValues == null) return null
        val view = endValues.view as? TextView ?: return null
        val startText = startValues.values[TEXT] as String?
        val endText = endValues.values[TEXT] as String?
        if (TextUtils.equals(startText, endText)) return null
        // The captured end alpha is the peak both fades scale to; if it is missing, the view's
        // current alpha is used.
        val endAlpha = endValues.values[ALPHA] as Float? ?: view.alpha

        // The view already shows the end text: the first half shows the old text again.
        view.text = startText
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            if (fraction < 0.5f) {
                // Worked example: at fraction 0.25 with an end alpha of 1, alpha is 1 × (1 − 0.5)
                // = 0.5, and at fraction 0.5 it reaches 0.
                view.alpha = endAlpha * (1f - fraction * 2f)
            } else {
                if (!TextUtils.equals(view.text, endText)) view.text = endText
                // At fraction 0.75 alpha is back to 0.5, and at fraction 1 it equals the end
                // alpha.
                view.alpha = endAlpha * (fraction * 2f - 1f)
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.text = endText
                view.alpha = endAlpha
            }
        })
        return animator
    }

    companion object {
        private const val TEXT = "unnamed:ChangeTextTransition:text"
        private const val ALPHA = "unnamed:ChangeTextTransition:alpha"
        private val PROPERTIES = arrayOf(TEXT)
    }
}
