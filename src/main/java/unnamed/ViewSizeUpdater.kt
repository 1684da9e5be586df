package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment

/**
 * Handler which updates view size.
 *
 * @property view - target whose size to update
 * @property fragment - source of the actual target size
 * @property scale - scale factor to calculate target size
 */
internal class ViewSizeUpdater(private val view: View, private val fragment: OrderTimelineFragment,
                               private val scale: Float) : Runnable {

    override fun run() {
        // Truncates toward zero, so iconSize 40 with scale 0.2 gives 8.
        val size = (fragment.iconSize * scale).toInt()
        // Throws if the view's parent is not a ConstraintLayout.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Only a changed size is set: a layout pass reports the app bar's offset again, which would
        // post this again without end.
        if (layoutParams.width != size || layoutParams.height != size) {
        layoutParams.width = size
        layoutParams.height = size
        view.layoutParams = layoutParams
        }
        // Sizes under 10 px hide the view entirely.
        view.visibility = if (size < 10) View.GONE else View.VISIBLE
    }
}
