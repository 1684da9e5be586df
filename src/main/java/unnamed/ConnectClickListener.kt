package unnamed

import android.view.View
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment

/**
 * Connect / Update on the add-connection form: validates and connects (AddConnectionFragment.connect).
 */
class ConnectClickListener(private val fragment: AddConnectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.connect(view)
    }
}
