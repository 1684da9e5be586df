package unnamed

import android.view.View
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R

/**
 * Fills the drawer's list placeholder when there are no connections: the message only.
 */
object EmptyConnectionsPlaceholder : (View) -> Unit {
    override fun invoke(view: View) {
        (view as? Placeholder)?.let {
            it.messageTextView.setText(R.string.there_are_no_connections)
            it.imageView.visibility = View.GONE
            it.actionButton.visibility = View.GONE
        }
    }
}
