package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.MainFragmentPage

/**
 * Puts the menu of the page selected on the main screen into its toolbar: the main toolbar, or the
 * second one while the search is shown (which then has no search action). It follows the pages
 * until the fragment's view is destroyed.
 */
class PageController(@JvmField val fragment: MainFragment) {

    init {
        val disposable = fragment.pageSubject.subscribe { page -> showPageMenu(page.first) }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose()
            }
        })
    }

    private fun showPageMenu(page: MainFragmentPage) {
        val binding = fragment.binding
        val searching = fragment.searchStateController?.isSearchSelectorDisplayed == true
        binding.toolbar.menu.clear()
        binding.secondaryToolbar.menu.clear()
        val toolbar = if (searching) binding.secondaryToolbar else binding.toolbar
        toolbar.inflateMenu(getMenuResId(page))
        if (searching) {
            toolbar.menu.removeItem(com.melvirix.assistant.prestashop.R.id.action_search)
        }
    }
}
