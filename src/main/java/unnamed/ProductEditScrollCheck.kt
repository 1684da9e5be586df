package unnamed

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * Tells the editor's app bar behaviour whether the shown tab is scrolled to its top, so a pull
 * down refreshes only from there. A tab without a view counts as at its top.
 */
class ProductEditScrollCheck(private val fragment: ProductEditFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val adapter = fragment.binding.viewPager.adapter as? WrappedFragmentAdapter ?: return true
        val position = fragment.binding.viewPager.currentItem
        if (position !in 0 until adapter.count) return true
        val page = adapter.getItem(position).view ?: return true
        return !page.canScrollVertically(-1)
    }
}
