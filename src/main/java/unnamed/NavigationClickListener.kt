package unnamed

import android.view.View
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment

/**
 * The add-connection toolbar's back icon: leaves, or asks first when the settings were changed.
 */
class NavigationClickListener(private val fragment: AddConnectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.confirmDiscardOrExit()
    }
}
