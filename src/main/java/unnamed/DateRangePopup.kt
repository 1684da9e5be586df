/*
 * Shows a dropdown listing every DateRange.Period with the current one marked, and dims the main
 * fragment's content while it is open. Construction styles the window, inflates and fills the
 * list, and fades the list in. It also adds a translucent view to the content container's overlay.
 * Picking a period forwards it to the fragment's date selector and dismisses the popup. Dismissal
 * fades the dim view out and then clears the overlay.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.databaseSchema.types.DateRange

class DateRangePopup(
    private val mainFragment: MainFragment,
    private val selectedPeriod: DateRange.Period,
    width: Int,
    height: Int
) : BasePopupWindow(width, height), DateSelectorAdapter.OnDateSelectedListener {

    /**
     * Resolved once at construction from the fragment currently in contentLayout. It is null if
     * there is no such fragment or its view is not a ViewGroup, and then no dimming happens.
     */
    private val contentContainer: ViewGroup? =
        mainFragment.childFragmentManager.findFragmentById(R.id.contentLayout)?.view as? ViewGroup

    private val overlayView: View? = contentContainer?.context?.let { ctx ->
        View(ctx).apply {
            setBackgroundColor(context.resolveThemeColor(R.attr.colorTranslucent))
            // Overlay children are not laid out by their parent, so the bounds are set by hand
            // from the container's size at construction time.
            layout(0, 0, contentContainer.width, contentContainer.height)
        }
    }

    /**
     * Selections are relayed to this listener rather than handled by the popup. When it is null, a
     * pick only closes the popup.
     */
    private val listener: DateSelectorAdapter.OnDateSelectedListener? =
        mainFragment.dateSelector

    private lateinit var binding: PopupDateSelectorBinding

    init {
        animationStyle = R.style.date_selector_popup_animation
        setBackgroundDrawable(
            ColorDrawable(mainFragment.requireContext().resolveThemeColor(R.attr.colorDialogBackground))
        )
        elevation = mainFragment.resources.getDimension(R.dimen.base_small_x4)
        isOutsideTouchable = true
        isFocusable = true

        binding = PopupDateSelectorBinding.inflate(
            mainFragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            null,
            false
        ).apply {
            setContentView(root)
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(contentView.context)

            // Creates one item per enum constant, in declaration order, and sets the selected flag
            // only on the period passed to the constructor.
            adapter = DateSelectorAdapter().also { adapter ->
                adapter.listener = this@DateRangePopup
                adapter.addAll(
                    DateRange.Period.values().map { DateSelectorAdapter.DateItem(it, it == selectedPeriod) }
                )
            }
        }

        binding.list.apply {
            // The list is faded to full opacity after a start delay equal to the fade's own
            // duration.
            animate()
                .alpha(1f)
                .setDuration(AnimationConstants.DURATION)
                .setStartDelay(AnimationConstants.DURATION)
                .start()
        }

        // dim the main content behind the popup
        contentContainer?.overlay?.apply {
            overlayView?.let { add(it) }
            fadeAnimator(overlayView!!, true).start()
        }
    }

    private fun fadeAnimator(view: View, isFadeIn: Boolean): Animator {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0. The explicit start value overrides
        // whatever alpha the view currently has.
        return ObjectAnimator.ofFloat(view, "alpha", if (isFadeIn) 0f else 1f, if (isFadeIn) 1f else 0f)
            .apply {
                duration = binding.root.context.resources.getInteger(R.integer.medium_animation_duration).toLong()
            }
    }

    override fun onPeriodSelected(item: DateSelectorAdapter.DateItem) {
        listener?.onPeriodSelected(item)
        // The listener is called before dismissing, so it sees the pick while the popup is still
        // open.
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()

        overlayView?.let {
            fadeAnimator(it, false).apply {
                // The overlay is cleared on both end and cancel, so the dim view is removed
                // however the fade finishes.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        contentContainer?.overlay?.clear()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        contentContainer?.overlay?.clear()
                    }

                    override fun onAnimationStart(animation: Animator?) {}
                })
                start()
            }
        }
    }
}
