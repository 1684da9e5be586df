package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** The short animation length of the app, in ms (res/values/integers.xml short_animation_duration). */
const val BaseShortAnimationDuration = 200L

/** Fades disappearing views out. */
open class FadeOutTransition : Fade(Fade.OUT)

/** Fades appearing views in. */
open class FadeInTransition : Fade(Fade.IN)

/**
 * The change a password visibility transition animates: a field that shows a password now shows
 * its text, and the other way round (UiMessages.animatePasswordVisibilityChange).
 */
class PasswordVisibilityChangeCallback(
    private val editText: EditText,
    private val imageView: ImageView,
    private val isPassword: Boolean
) : (ViewGroup) -> Unit {
    override fun invoke(sceneRoot: ViewGroup) {
        togglePasswordVisibility(editText, imageView, isPassword)
    }
}

/**
 * Keeps an overlay view (UiMessages.fadeOutOverlay) as large as its group: the group's overlay does
 * not lay out its views, so the bounds follow each layout pass of the group.
 */
class OverlayLayoutListener(private val view: View, private val viewGroup: ViewGroup) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.layout(0, 0, viewGroup.width, viewGroup.height)
    }
}

/**
 * Begins [transition] on [sceneRoot] and makes the changes of [callback] inside it; with [exclusive]
 * the transitions already running or pending on the root are ended first.
 */
fun beginTransitionWithDefaults(
    sceneRoot: ViewGroup,
    transition: Transition,
    exclusive: Boolean = true,
    callback: (ViewGroup) -> Unit
) {
    if (exclusive) {
        TransitionManager.endTransitions(sceneRoot)
    }
    TransitionManager.beginDelayedTransition(sceneRoot, transition)
    callback(sceneRoot)
}
