/*
 * Shows snackbars, toasts, inline error text and a fading overlay, and switches password fields
 * between hidden and visible. The error variants first turn a throwable into a string resource
 * through localizedErrorMessage. They then pass that text to the plain snackbar or toast path,
 * which colors its views from theme attributes through resolveThemeColor. The listener helpers
 * hand the view and the throwable to listener classes. The overloads at the end take an extra mask
 * and swap masked arguments for the primary functions' defaults before delegating.
 */
@file:JvmName("UiMessages")

package unnamed

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.transition.TransitionSet
import com.melvirix.assistant.prestashop.R
import com.google.android.material.snackbar.Snackbar

/**
 * The message is resolved with the view's context. The background uses the error snackbar
 * attribute instead of the default one, and showSnackbar both styles and shows the bar.
 */
fun showErrorSnackbar(view: View, throwable: Throwable, callback: Snackbar.Callback? = null, duration: Int = Snackbar.LENGTH_LONG) {
    showSnackbar(view, view.context.getString(localizedErrorMessage(throwable)), R.attr.colorErrorSnackbar, callback, duration)
}

fun showErrorToast(context: Context, throwable: Throwable, duration: Int = Toast.LENGTH_LONG) {
    showToast(context, context.getString(localizedErrorMessage(throwable)), duration)
}

/**
 * color is a theme attribute id, not a color value; setSnackbarStyle resolves it against the
 * view's theme.
 */
fun showSnackbar(
    view: View,
    message: String,
    color: Int = R.attr.colorSnackbar,
    callback: Snackbar.Callback? = null,
    duration: Int = Snackbar.LENGTH_LONG
) {
    // The snackbar is shown only at the end of setSnackbarStyle, so the optional callback is
    // already registered and the style already applied when it appears.
    val snackbar = createSnackbar(view, message, callback, duration)
    setSnackbarStyle(snackbar, view, color)
}

/**
 * Create a snackbar with the given message.
 *
 * @param view      View for which the resulting snackbar applies. The snackbar will be anchored in a suitable parent of {@code view}
 * @param message   text to display
 * @param callback  {@link Snackbar.Callback} callback for Snackbar
 * @param duration  How long to display the message, e.g. {@link Snackbar.LENGTH_SHORT} or
 *                  {@link Snackbar.LENGTH_LONG}
 */
private fun createSnackbar(view: View, message: String, callback: Snackbar.Callback?, duration: Int): Snackbar {
    val snackbar = Snackbar.make(view, message, duration)

    callback?.let { snackbar.addCallback(it) }

    return snackbar
}

/**
 * Show the snackbar with a custom background color and a text color.
 *
 * @param snackbar  given snackbar instance
 * @param view      view to extract the Context from.
 * @param color     background color to set to the snackbar.
 */
private fun setSnackbarStyle(snackbar: Snackbar, view: View, @AttrRes color: Int) {
    // set background
    snackbar.view.setBackgroundColor(view.context.resolveThemeColor(color))

    // snackbar_text is looked up by id inside the snackbar's own view. Its color uses the inverse
    // primary text attribute so it contrasts with the resolved background.
    snackbar.view.findViewById<TextView>(R.id.snackbar_text).apply {
        // set text color
        setTextColor(view.context.resolveThemeColor(R.attr.colorTextPrimaryInverse))
        // limit text to two lines
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    snackbar.show()
}

fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) {
    // The toast gets a custom inflated layout instead of the default one, so the view and the
    // duration must be set on it before show.
    val toast = Toast(context)
    val view = View.inflate(context, R.layout.view_custom_toast, null)

    val messageTextView = view.findViewById<TextView>(R.id.messageTextView)

    // The rounded background is built in code. Its fill then follows the theme's toast attribute,
    // and its corner radius comes from a dimension resource converted to pixels.
    messageTextView.background = GradientDrawable().apply {
        setColor(context.resolveThemeColor(R.attr.colorToast))
        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.base_large_x5).toFloat()
    }

    messageTextView.text = message

    toast.apply {
        this.view = view
        this.duration = duration
    }.show()
}

fun togglePasswordVisibility(editText: EditText, imageView: ImageView, isVisible: Boolean) {
    // Changing inputType can replace the field's typeface and reset the cursor. The current
    // typeface and the selection end are therefore captured first and restored right after.
    editText.typeface
        .let {
            val selectionEnd = editText.selectionEnd
            // isVisible true gives plain text. False combines the text class with the password
            // variation, which masks the characters.
            editText.inputType = if (isVisible) TYPE_CLASS_TEXT else TYPE_TEXT_VARIATION_PASSWORD or TYPE_CLASS_TEXT
            editText.typeface = it
            editText.setSelection(selectionEnd)
        }

    // The icon shows an open eye while the text is visible and a crossed eye while it is hidden,
    // tinted with the theme icon color. getDrawable is asserted non-null.
    val drawableId = if (isVisible) R.drawable.ic_eye else R.drawable.ic_eye_off

    imageView.setImageDrawable(imageView.context.getDrawable(drawableId)!!.apply {
        setTint(imageView.context.resolveThemeColor(R.attr.colorIcon))
    })
}

/**
 * Animates a password visibility change
 */
fun animatePasswordVisibilityChange(
    sceneRoot: ViewGroup,
    editText: EditText,
    imageView: ImageView,
    isPassword: Boolean = editText.inputType in listOf(
        TYPE_NUMBER_VARIATION_PASSWORD or TYPE_CLASS_TEXT,
        TYPE_TEXT_VARIATION_PASSWORD or TYPE_CLASS_TEXT,
        TYPE_TEXT_VARIATION_WEB_PASSWORD or TYPE_CLASS_TEXT
    )
) {
    // The default isPassword is true only when inputType equals one of the three combined values
    // exactly, so any extra flag makes it false. Both fades use the short base duration and run in
    // one set. The field, the icon and isPassword are handed to PasswordVisibilityChangeCallback.
    beginTransitionWithDefaults(
        sceneRoot,
        TransitionSet().apply {
            addTransition(FadeOutTransition().apply { duration = BaseShortAnimationDuration })
            addTransition(FadeInTransition().apply { duration = BaseShortAnimationDuration })
        },
        callback = PasswordVisibilityChangeCallback(editText, imageView, isPassword)
    )
}

fun fadeOutOverlay(
    viewGroup: ViewGroup?,
    @AttrRes color: Int,
    startDelay: Long,
    duration: Long,
    onAnimationEnd: ((Animator?) -> Unit)? = null
) {
    // A null viewGroup does nothing. The solid view is laid out by hand to the group's current
    // width and height, because views in an overlay are not placed by the normal layout pass.
    // OverlayLayoutListener receives the view and the group on global layout.
    viewGroup?.let {
        val view = View(it.context).apply {
            setBackgroundColor(it.context.resolveThemeColor(color))
            layout(0, 0, it.width, it.height)
        }

        val layoutListener = OverlayLayoutListener(view, viewGroup)

        viewGroup.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        view.animate()
            .alpha(0f)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setListener(object: Animator.AnimatorListener {
                // When the fade ends, the layout listener is removed and the whole overlay is
                // cleared, which also removes any other overlay views. The caller's callback runs
                // last, with the animation passed through.
                override fun onAnimationEnd(animation: Animator?) {
                    viewGroup.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    viewGroup.overlay.clear()
                    onAnimationEnd?.invoke(animation)
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}

            })
            .start()

        viewGroup.overlay.add(view)
    }
}

fun showErrorText(errorText: String?, errorTextView: TextView) {
    // Null hides the view with GONE so it takes no space, and it clears the text. Any non-null
    // text is shown and replays the blink animation on each call.
    errorTextView.visibility = if (errorText != null) View.VISIBLE else View.GONE
    errorTextView.text = errorText

    if (errorText != null) {
        errorTextView.startAnimation(AnimationUtils.loadAnimation(errorTextView.context, R.anim.anim_error_blink))
    }
}

/**
 * Both listener helpers capture the view and the throwable at setup time, so a later click uses
 * that same error.
 */
fun setMenuErrorClickListener(menuItem: MenuItem, view: View, throwable: Throwable) {
    menuItem.setOnMenuItemClickListener(MenuItemErrorCopyListener(view, throwable))
}

fun setErrorClickListener(view: View, throwable: Throwable) {
    view.setOnClickListener(ErrorSnackbarClickListener(view, throwable))
}

/* The calls of the Java code: the last argument is the Kotlin default-argument mask (bit n set: argument n
   takes its default). */

fun showErrorSnackbar(view: View, throwable: Throwable, callback: Snackbar.Callback?, duration: Int, mask: Int) =
    showErrorSnackbar(
        view, throwable,
        if (mask and 4 != 0) null else callback,
        if (mask and 8 != 0) Snackbar.LENGTH_LONG else duration
    )

/**
 * showError and both showMessage overloads are aliases that forward all arguments and the mask
 * unchanged.
 */
fun showError(view: View, throwable: Throwable, callback: Snackbar.Callback?, duration: Int, mask: Int) =
    showErrorSnackbar(view, throwable, callback, duration, mask)

/**
 * With mask 20 (bits 4 and 16), color becomes colorSnackbar and duration becomes LENGTH_LONG,
 * while the given callback is kept.
 */
fun showSnackbar(view: View, message: String, color: Int, callback: Snackbar.Callback?, duration: Int, mask: Int) =
    showSnackbar(
        view, message,
        if (mask and 4 != 0) R.attr.colorSnackbar else color,
        if (mask and 8 != 0) null else callback,
        if (mask and 16 != 0) Snackbar.LENGTH_LONG else duration
    )

/**
 * JvmName sets this overload's JVM name to showSnackbar$default, while Kotlin callers reach the
 * same masked logic through showSnackbarWithDefaults.
 */
@JvmName("showSnackbar\$default")
fun showSnackbarWithDefaults(view: View, message: String, color: Int, callback: Snackbar.Callback?, duration: Int, mask: Int) =
    showSnackbar(view, message, color, callback, duration, mask)

fun showMessage(view: View, message: String, color: Int, callback: Snackbar.Callback?, duration: Int, mask: Int) =
    showSnackbar(view, message, color, callback, duration, mask)

/**
 * Only bit 4 is checked here and in the masked showToast: it selects LENGTH_LONG for the duration,
 * and every other bit is ignored.
 */
fun showErrorToast(context: Context, throwable: Throwable, duration: Int, mask: Int) =
    showErrorToast(context, throwable, if (mask and 4 != 0) Toast.LENGTH_LONG else duration)

@JvmName("showErrorToast\$default")
fun showErrorToastWithDefaults(context: Context, throwable: Throwable, duration: Int, mask: Int) =
    showErrorToast(context, throwable, duration, mask)

fun showToast(context: Context, message: String, duration: Int, mask: Int) =
    showToast(context, message, if (mask and 4 != 0) Toast.LENGTH_LONG else duration)

fun showMessage(context: Context, message: String, duration: Int, mask: Int) =
    showToast(context, message, duration, mask)

/** The password eye of a form: animatePasswordVisibilityChange; mask bit 8: isPassword is read from the field's input type. */
fun togglePasswordVisibility(sceneRoot: ViewGroup, editText: EditText, imageView: ImageView, isPassword: Boolean, mask: Int) =
    if (mask and 8 != 0) animatePasswordVisibilityChange(sceneRoot, editText, imageView)
    else animatePasswordVisibilityChange(sceneRoot, editText, imageView, isPassword)
