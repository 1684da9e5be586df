@file:JvmName("FormExtensions")

package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Transition

/* The form helpers of the sign-in, sign-up and profile screens under the names those screens use. */

/** Shows errorText under a field (null hides the error view). */
fun showError(errorText: String?, errorTextView: TextView) = showErrorText(errorText, errorTextView)

/** Shows the password in clear text (isVisible) or masked, with the matching eye icon. */
fun EditText.showPassword(imageView: ImageView, isVisible: Boolean) =
    togglePasswordVisibility(this, imageView, isVisible)

/** Runs block on this group inside a delayed transition (endRunning ends the running ones first). */
fun <T : ViewGroup> T.withContentTransition(transition: Transition, endRunning: Boolean, block: T.() -> Unit) =
    withTransition(transition, endRunning, block)

/** The error snackbar for throwable, anchored at this view. */
fun View.showErrorMessage(throwable: Throwable) = showErrorSnackbar(this, throwable)

/** animatePasswordVisibilityChange with the field's current state (for the Java listeners). */
fun animatePasswordVisibility(sceneRoot: ViewGroup, editText: EditText, imageView: ImageView) =
    animatePasswordVisibilityChange(sceneRoot, editText, imageView)
