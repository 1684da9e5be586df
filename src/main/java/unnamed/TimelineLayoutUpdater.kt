package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment

class TimelineLayoutUpdater(
    private val timelineFragment: OrderTimelineFragment,
    private val headerHeight: Int
) : Runnable {

    override fun run() {
        timelineFragment.binding.run {
            // View heights read here are 0 until the views are laid out, so this must run after
            // layout.
            val params = verticalLineView.layoutParams as ConstraintLayout.LayoutParams
            // Height is the summed heights plus the offset, minus the top margin and height of the subtracted view
            val topOffset = threadMainDataLayout.height + headerHeight
            // For example, 300 + (200 + 56) - 16 - 40 = 500 px.
            val newHeight = totalsLayout.height
                .plus(topOffset)
                .minus((threadStatusCircleView.layoutParams as ConstraintLayout.LayoutParams).topMargin)
                .minus(threadStatusCircleView.layoutParams.height)
            // Reassigning the params, rather than only mutating them, requests a new layout; only a
            // changed height is set (a layout pass reports the app bar's offset again).
            if (params.height != newHeight) {
            params.height = newHeight
            verticalLineView.layoutParams = params
            }
        }
    }
}
