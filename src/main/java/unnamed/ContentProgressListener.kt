package unnamed

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment

/**
 * Told by the add-connection screen's ContentManager when its progress shows or hides: the form's
 * inputs are disabled while it shows.
 */
class ContentProgressListener(private val fragment: AddConnectionFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.setInputsEnabled(loading)
    }
}
