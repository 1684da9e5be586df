/*
 * When the connection search field gains focus, the tap is logged, the clear icon is shown and the
 * connection list is filtered by the field's trimmed text. When it loses focus, the clear icon and
 * the keyboard are hidden, and the view model's connection list is shown again with the position
 * of the selected connection.
 */
package unnamed

import android.view.View
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.ui.main.navigation.NavigationMenu

class SearchFocusChangeListener(private val navigationMenu: NavigationMenu) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        with(navigationMenu.binding.layoutNavigationBody) {
            if (hasFocus) {
                AppComponentHolder
                    .component
                    .components
                    .analytics
                    .log(ContentType.TAPPED_SEARCH_CONNECTION)
                clearSearchImageView.visibility = View.VISIBLE
                navigationMenu
                    .filterConnections(
                        query = searchEditText.text.toString().trim()
                    )
            } else {
                clearSearchImageView.visibility = View.GONE
                view.hideKeyboard()
                // If the view model holds no connection list yet, the method returns here and the
                // shown list is left as it was.
                val connections = navigationMenu
                    .viewModel
                    .connectionItems
                    .value
                    ?.data
                    ?: return
                // indexOfFirst gives -1 when no connection is marked selected, and that -1 is
                // passed on as it is.
                navigationMenu
                    .showConnections(
                        connections,
                        connections.indexOfFirst { it.selected }
                    )
            }
        }
    }


}
