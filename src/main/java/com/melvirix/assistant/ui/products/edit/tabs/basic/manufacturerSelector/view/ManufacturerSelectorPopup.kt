/*
 * Shows a list of manufacturers in a popup window and passes the chosen item to a
 * SelectionListener before closing. The constructor inflates the list, sets the window flags,
 * attaches an adapter whose clicks come back to onItemClick, fades the list in, and starts
 * observing the fragment's lifecycle. The two view models are created lazily on first use.
 * Dismissal stops observing the lifecycle and fades out the overlay, clearing the parent view's
 * overlay when the fade ends or is cancelled.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.viewModel.ManufacturerSelectorViewModel
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.AnimationConstants
import unnamed.BasePopupWindow
import unnamed.ListItem
import androidx.lifecycle.LifecycleObserver
import unnamed.RecyclerViewPair
import unnamed.ManufacturerSelectorAdapter
import unnamed.obtainViewModel
import unnamed.productIdOf
import unnamed.resolveThemeColor
import unnamed.list
import unnamed.primary

class ManufacturerSelectorPopup(
    val fragment: ProductEditBasicFragment,
    id: Int
) : BasePopupWindow(id, 0), LifecycleObserver, ManufacturerSelectorAdapter.OnItemClickListener {

    /**
     * The first read also creates sharedViewModel, because productId comes from it; productId is
     * set only once, on that first read.
     */
    val viewModel by lazy {
        (fragment.obtainViewModel(ManufacturerSelectorViewModel::class.java) as ManufacturerSelectorViewModel).apply {
            productId = sharedViewModel.productIdOf
        }
    }
    val sharedViewModel by lazy {
        val activity = fragment.requireActivity()
        // Scoped to the activity's store, so every fragment of that activity asking for this class
        // gets the same instance.
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(ProductEditSharedViewModel::class.java)
    }

    val binding: RecyclerViewPair

    // Translucent view sized to the parent fragment's view, or null without one
    val overlay: View? by lazy {
        fragment.parentFragment?.view?.let { parentView ->
            View(parentView.context).apply {
                setBackgroundColor(
                    context.resolveThemeColor(
                        R.attr.colorTranslucent
                    )
                )
                // Sized directly from the parent's current width and height, so if the parent has
                // not been laid out yet, both are zero.
                layout(0, 0, parentView.width, parentView.height)
            }
        }
    }

    var listener: SelectionListener? = null

    init {
        val inflater = fragment.requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // cast throws if the root is not a RecyclerView. Both halves of the pair hold the same
        // view.
        binding = (inflater.inflate(R.layout.popup_manufacturer_selector, null, false) as RecyclerView)
            .let { view ->
                RecyclerViewPair(view, view)
            }

        contentView = binding.primary
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        elevation = fragment.resources.getDimension(R.dimen.base_small_x4)

        // Together with isFocusable, this lets a touch outside the window dismiss the popup, and
        // key events go to the window.
        isOutsideTouchable = true
        isFocusable = true

        binding.list.apply {
            layoutManager = LinearLayoutManager(contentView.context)
            setHasFixedSize(true)

            adapter = ManufacturerSelectorAdapter().apply {
                listener = this@ManufacturerSelectorPopup
            }
        }

        // The fade waits one default duration before it starts, and it is only visible if the
        // list's alpha begins below 1.
        binding.list.animate()
            .alpha(1f)
            .setDuration(AnimationConstants.DEFAULT_DURATION)
            .setStartDelay(AnimationConstants.DEFAULT_DURATION)
            .start()

        (contentView as ViewGroup).findViewById<View>(R.id.recyclerView)

        // The observer is removed again in onDismiss, so a popup that has been dismissed stays
        // registered with nothing.
        fragment.lifecycle.addObserver(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        fragment.lifecycle.removeObserver(this)
        // The overlay is lazy, so it may first be built here; it is null when the fragment has no
        // parent fragment view.
        overlay?.let { overlayView ->
            createFadeAnimator(overlayView, false).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {
                        // This clears every drawable on the parent view's overlay, not only this
                        // one.
                        fragment.parentFragment?.view?.overlay?.clear()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        fragment.parentFragment?.view?.overlay?.clear()
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
            }.let { anim ->
                anim.start()
            }
        }
    }

    override fun onItemClick(item: ListItem) {
        // The listener runs before dismiss(), so it gets the choice before onDismiss does its
        // cleanup.
        listener?.onManufacturerChosen(item)

        dismiss()
    }

    interface SelectionListener {
        fun onManufacturerChosen(item: ListItem)
        fun onVisibilityChanged(visible: Boolean)
    }

    fun createFadeAnimator(
        view: View,
        show: Boolean
    ): Animator {
        // Example: show = true animates alpha from 0 to 1, and show = false from 1 to 0, over the
        // medium duration from resources.
        return ObjectAnimator.ofFloat(
            view,
            "alpha",
            if (show) 0f else 1f,
            if (show) 1f else 0f
        ).apply {
            duration = contentView
                .context
                .resources
                .getInteger(R.integer.medium_animation_duration)
                .toLong()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
