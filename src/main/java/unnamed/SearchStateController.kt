package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.transition.AutoTransition
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragment

/**
 * Switches the main screen's toolbar between its title mode and its search mode. In search mode the
 * second toolbar opens under the first one and takes the title and the page's menu (without the
 * search action), and the search field is shown; leaving it moves them back.
 */
class SearchStateController(@JvmField val fragment: MainFragment, @JvmField val binding: MainActivityBinding) {

    var isSearchSelectorDisplayed: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            binding.coordinatorLayout.beginTransitionWithAction(
                AutoTransition().apply { setDuration(AnimationConstants.DURATION) }, true
            ) { showSearch(value) }
        }

    private fun showSearch(visible: Boolean) {
        val searchToolbar = binding.secondaryToolbar
        searchToolbar.layoutParams = searchToolbar.layoutParams.apply {
            height = if (visible) searchToolbar.resources.getDimensionPixelSize(R.dimen.toolbar_height) else 0
        }
        val menuResId = getMenuResId(fragment.currentPage)
        val titleView = binding.toolbarTitleLayout
        if (visible) {
            binding.toolbar.menu.clear()
            searchToolbar.inflateMenu(menuResId)
            searchToolbar.menu.removeItem(R.id.action_search)
            binding.toolbarContentLayout.removeView(titleView)
            searchToolbar.addView(titleView, Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT))
        } else {
            searchToolbar.menu.clear()
            binding.toolbar.inflateMenu(menuResId)
            searchToolbar.removeView(titleView)
            binding.toolbarContentLayout.addView(titleView)
        }
        binding.searchEditText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.searchImageView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.searchEditText.requestFocus()
        }
    }
}
