package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Swallows every touch, so taps on a panel's blank parts do not reach the views under it.
 */
object EmptyClickHandler : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
