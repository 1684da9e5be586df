@file:JvmName("EditProfileSupport")

package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.transition.Transition
import com.melvirix.extensions_android.components.ui.ContentManager

/*
 * The receiver forms the edit-profile screen calls (`binding.passwordEditText.togglePasswordVisibility(..)`,
 * `requireContext().validateEmail(..)`, `view?.showErrorSnackbar(..)`); each one hands on to the shared
 * helper of the same job.
 */

/** Begins [propertySet] on this root and runs [finalBlock] under it; [animateBounds] first ends running transitions. */
fun <V : ViewGroup> V.beginTransition(propertySet: Transition, animateBounds: Boolean = false, finalBlock: V.() -> Unit) =
    beginTransitionWithAction(propertySet, animateBounds) { it.finalBlock() }

/** The colour of the theme attribute [attr] in [context]. */
fun getColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

fun EditText.togglePasswordVisibility(imageView: ImageView, isVisible: Boolean) =
    togglePasswordVisibility(this, imageView, isVisible)

fun Context.validateEmail(email: String?): String? = validateEmail(this, email)

fun Context.validatePassword(password: String?): String? = validatePassword(this, password)

fun Context.validatePasswordConfirmation(confirmation: String?, password: String): String? =
    validatePasswordConfirmation(this, confirmation, password)

fun View.showErrorSnackbar(throwable: Throwable) = showErrorSnackbar(this, throwable)

/** Observes the states of [liveData] while the fragment's view exists. */
fun <T> StateSavingFragment.observe(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) =
    observeState(liveData, action)

/** Shows the placeholder, filled by [placeholderConfig], with the default transition. */
fun ContentManager.showPlaceholder(placeholderConfig: (View) -> Unit) =
    showPlaceholder(DefaultTransition(), placeholderConfig)
