package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.transition.Transition
import com.melvirix.assistant.ui.main.MainFragmentPage

/** The title of a page of the main screen (its tab and toolbar title). */
val MainFragmentPage.titleResId: Int
    get() = getTitleResId(this)

/** The fragment's own view model of [viewModelClass], made by the fragment's default factory. */
fun <T : ViewModel> Fragment.getViewModel(viewModelClass: Class<T>): T = getFragmentViewModel(viewModelClass)

/**
 * Runs [action] once, after the view's next layout pass (when its size is known), with the view.
 */
fun <V : View> V.onNextLayout(action: (V) -> Unit) {
    val view = this
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}

/**
 * Starts [transition] on this view group (ending the ones still running on it) and makes the view
 * changes of [action] inside it, so they are animated.
 */
fun <V : ViewGroup> V.onTransitionStart(transition: Transition, action: (V) -> Unit) =
    beginTransitionWithAction(transition, true, action)

/** Animates the changes that [endAction] makes to [targetView] with [transition]. */
fun beginTransitionWithDefaults(targetView: ViewGroup, transition: Transition, endAction: () -> Unit) =
    targetView.beginTransitionWithAction(transition, true) { endAction() }

/**
 * Touching any view of this tree other than a text field hides the soft keyboard; the touch is
 * not consumed, so the views keep their own handling.
 */
fun View.applyTouchListenerRecursively() {
    if (this !is EditText) {
        setOnTouchListener { view, _ ->
            view.hideKeyboard()
            false
        }
    }
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).applyTouchListenerRecursively()
        }
    }
}

/** Shows [message] as a long toast. */
fun Context.showToast(message: String) = showToast(this, message)

