package unnamed

import android.view.View
import androidx.core.view.doOnLayout

/*
 * View.onMeasured, called by the product editor's pricing screen:
 * runs an action once the view has been laid out, so it can read the view's measured size.
 */

/** Runs [action] with the view once it has its size: at once when it is laid out already, else after its next layout. */
fun <V : View> V.onMeasured(action: (V) -> Unit) = doOnLayout { action(this) }
