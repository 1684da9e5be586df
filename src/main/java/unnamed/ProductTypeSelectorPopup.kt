/*
 * Shows a popup listing the product types the user can switch to, leaving out the current one,
 * while a translucent overlay fades in over the fragment's content layout. Picking an item passes
 * it on to the fragment and then dismisses the popup. Dismissal fades the overlay out and clears
 * the content layout's overlay when the fade ends or is cancelled. Everything is built in the
 * constructor, so the fragment must have a context, and it needs a view for the overlay to appear.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.databaseSchema.types.product.productType.ProductType

class ProductTypeSelectorPopup(
    private val fragment: Fragment,
    private val selectedProductTypeItem: ProductTypeItem,
    width: Int
) : BasePopupWindow(width, 0), ProductTypeAdapter.ProductTypeClickListener {

    /**
     * The cast throws at construction if the fragment does not implement the click listener.
     */
    private val listener = fragment as ProductTypeAdapter.ProductTypeClickListener
    private val parentLayout: ViewGroup? = fragment.view?.findViewById(R.id.contentLayout)
    /**
     * Null when the fragment has no view or no contentLayout; every overlay step is then skipped.
     */
    private val overlayView: View? =
        parentLayout?.let {
            View(it.context).apply {
                setBackgroundColor(
                    context.resolveThemeColor(R.attr.colorTranslucent)
                )
                // Bounds are set by hand to the parent's current size, since views in a
                // ViewGroupOverlay are not laid out by the parent.
                layout(0, 0, it.width, it.height)
            }
        }
    lateinit var binding: PopupProductTypeSelectorBinding

    init {
        animationStyle = R.style.date_selector_popup_animation
        setBackgroundDrawable(ColorDrawable(fragment.requireContext().resolveThemeColor(R.attr.colorDialogBackground)))

        isOutsideTouchable = true
        isFocusable = true

        binding = PopupProductTypeSelectorBinding.inflate(
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        contentView = binding.root
        height = WindowManager.LayoutParams.WRAP_CONTENT

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(contentView.context)
            val adapter = ProductTypeAdapter().apply {
                listener = this@ProductTypeSelectorPopup
                addAll(
                    listOf(
                        ProductTypeItem(ProductType.STANDARD, context.getString(R.string.simple_product), false),
                        ProductTypeItem(ProductType.STANDARD, context.getString(R.string.product_with_combinations), true),
                        ProductTypeItem(ProductType.PACK, context.getString(R.string.pack_of_products), false),
                        ProductTypeItem(ProductType.VIRTUAL, context.getString(R.string.virtual_product), false),
                    ).filterNot { item ->
                        item.productType == selectedProductTypeItem.productType &&
                                item.hasCombinations == selectedProductTypeItem.hasCombinations
                    }
                        .sortedWith(ProductTypeItemComparator())
                )
            }
            this.adapter = adapter
            // The list fades to full alpha after a delay of one animation duration.
            animate()
                .alpha(1f)
                .setDuration(AnimationConstants.DURATION)
                .setStartDelay(AnimationConstants.DURATION)
                .start()
        }
        parentLayout?.overlay?.let { overlay ->
            overlayView?.let {
                overlay.add(it)
                createAlphaAnimator(it, true).start()
            }
        }
    }

    /**
     * Fades from 0 to 1 when fadeIn is true, otherwise from 1 to 0, over the medium animation
     * duration.
     */
    fun createAlphaAnimator(view: View, fadeIn: Boolean): Animator =
        ObjectAnimator.ofFloat(view, "alpha", if (fadeIn) 0f else 1f, if (fadeIn) 1f else 0f).apply {
            duration = contentView.context.resources.getInteger(R.integer.medium_animation_duration).toLong()
        }

    /**
     * The fragment is told of the choice before dismiss runs.
     */
    override fun onProductTypeClick(item: ProductTypeItem) {
        listener.onProductTypeClick(item)
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        overlayView?.let {
            createAlphaAnimator(it, false).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Clearing on both end and cancel removes the overlay even if the fade is
                        // stopped early; clear() removes every view in the overlay, not only this
                        // one.
                        parentLayout?.overlay?.clear()

                    }

                    override fun onAnimationCancel(animator: Animator) {
                        parentLayout?.overlay?.clear()
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            }.start()
        }
    }
}
