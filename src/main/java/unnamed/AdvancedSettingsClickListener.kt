package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment

/**
 * "Advanced settings" on the add-connection form: opens the connection settings of the connection
 * being edited (none for a new one); both screens share ConnectionSharedViewModel's settings.
 */
class AdvancedSettingsClickListener(private val fragment: AddConnectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.connectionSettingsFragment,
            bundleOf("connectionId" to fragment.args.existingConnectionId)
        )
    }
}
