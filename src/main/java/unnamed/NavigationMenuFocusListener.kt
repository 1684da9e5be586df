package unnamed

import android.view.View
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.ui.main.navigation.NavigationMenu

class NavigationMenuFocusListener(private val navigationMenu: NavigationMenu) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        with(navigationMenu.binding.searchLayout) {
            // Gaining focus logs the search tap, shows results and filters by the trimmed current
            // input.
            if (hasFocus) {
                AppComponentHolder
                    .component
                    .components
                    .analyticsLogger
                    .log(ContentType.TAPPED_SEARCH_CONNECTION)
                searchResults.visibility = View.VISIBLE
                navigationMenu
                    .filterConnections(
                        query = searchInput.text.toString().trim()
                    )
            } else {
                // Losing focus hides results and the keyboard, then redraws connections;
                // indexOfFirst gives -1 when none is selected. Without loaded connections it stops
                // after hiding.
                searchResults.visibility = View.GONE
                MiscUtils.hideKeyboard(view)
                val connections = navigationMenu
                    .viewModel
                    .connections
                    .value
                    ?.dataOrNull()
                    ?: return
                navigationMenu
                    .showConnections(
                        connections,
                        connections.indexOfFirst { it.isSelected }
                    )
            }
        }
    }


}
