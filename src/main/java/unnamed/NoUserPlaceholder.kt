package unnamed

import android.view.View
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R

/**
 * Fills the edit-profile placeholder when nobody is signed in: the message only.
 */
object NoUserPlaceholder : (View) -> Unit {
    override fun invoke(view: View) {
        (view as? Placeholder)?.let {
            it.messageTextView.setText(R.string.error_sign_in_required)
            it.imageView.visibility = View.GONE
            it.actionButton.visibility = View.GONE
        }
    }
}
