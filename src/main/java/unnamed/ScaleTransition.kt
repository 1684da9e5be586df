package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Scales views that appear up from disappearedScale to their own scale, and views that disappear
 * down to disappearedScale (0 by default), around their centre.
 */
class ScaleTransition @JvmOverloads constructor(private val disappearedScale: Float = 0f) : Visibility() {

    private fun createScale(view: View, from: Float, to: Float, restore: Boolean): Animator? {
        if (from == to) return null
        val endScaleX = view.scaleX
        val endScaleY = view.scaleY
        view.scaleX = from
        view.scaleY = from
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to)
        )
        if (restore) {
            // A disappearing view is removed or hidden afterwards: give it back its own scale.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.scaleX = endScaleX
                    view.scaleY = endScaleY
                }
            })
        }
        return animator
    }

    override fun onAppear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? = createScale(view, disappearedScale, 1f, false)

    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? = createScale(view, 1f, disappearedScale, true)
}
