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
            val params = resizedView.layoutParams as ConstraintLayout.LayoutParams
            // Height is the summed heights plus the offset, minus the top margin and height of the subtracted view
            val topOffset = addedView.height + headerHeight
            // For example, 300 + (200 + 56) - 16 - 40 = 500 px.
            val newHeight = secondAddedView.height
                .plus(topOffset)
                .minus((subtractedView.layoutParams as ConstraintLayout.LayoutParams).topMargin)
                .minus(subtractedView.layoutParams.height)
            params.height = newHeight
            // Reassigning the params, rather than only mutating them, requests a new layout.
            resizedView.layoutParams = params
        }
    }
}
