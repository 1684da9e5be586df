package unnamed

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Animates the changes that block makes to this view group's children with transition. Unless
 * endRunning is false, a transition still running on this view group is ended first.
 */
fun <T : ViewGroup> T.withTransition(transition: Transition, endRunning: Boolean = true, block: T.() -> Unit) {
    if (endRunning) {
        TransitionManager.endTransitions(this)
    }
    TransitionManager.beginDelayedTransition(this, transition)
    block()
}
